/*
 * Turns one recorded workout into a TCX training file and uploads it to Strava. createXMLByDOM
 * builds the document tree from the SportBean's summary fields. It has appendChild fill the lap's
 * Track with one Trackpoint per stored GPS point, or with two synthetic points when there are
 * none. It writes the tree to <date millis>.tcx under AppConstants.filesDir and only then calls
 * uploadGPX, which sends that same file as a multipart upload and hands the response body to
 * EventPoster.postEvent. The companion's description field is shared state that
 * getSportDescription overwrites for every recognised model.
 */
package com.dradanor.orunningplus.function.strava

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.google.gson.GsonBuilder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.manager.GpsIndexQuery
import com.dradanor.orunningplus.utils.SpUtils
import com.sweetzpot.stravazpot.common.api.exception.StravaAPIException
import com.sweetzpot.stravazpot.common.api.exception.StravaUnauthorizedException
import com.sweetzpot.stravazpot.common.typeadapter.AchievementTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.ActivityTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.AthleteTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.ClubTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.CoordinatesTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.DistanceTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.FrameTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.FriendStatusTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.GenderTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.MeasurementPreferenceTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.MembershipTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.PercentageTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.PhotoSourceTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.ResolutionTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.ResourceStateTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.RouteSubtypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.RouteTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.SeriesTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.SkillLevelTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.SpeedTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.SportTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.StreamTypeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.TemperatureTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.TerrainTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.TimeTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.TokenTypeAdapter
import com.sweetzpot.stravazpot.common.typeadapter.WorkoutTypeTypeAdapter
import com.vicpin.krealmextensions.query
import app.config.AppConstants
import rj.StringRes
import a6.EventPoster
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.w3c.dom.Document
import org.w3c.dom.Element
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All behaviour lives in the companion object, so callers use the methods without an instance. The
 * only state is the description field, which every caller shares.
 */
class StravaUtil {
    companion object {
        /**
         * Starts as the run label, resolved once when the companion is initialised, so the
         * application context must be available by then. getSportDescription replaces and returns
         * it, so an unmapped model returns whatever label the previous call left here.
         */
        var description: String =
            OSportApplication.getContext().resources.getString(StringRes.sport_type_run)


        /**
         * Appends Trackpoint elements for sportBean to the given Track element. Timestamps are
         * offsets in seconds from sportBean.date, spread evenly over sportTime. The document must
         * be the same Document that created track, because DOM refuses to append nodes owned by
         * another document.
         */
        fun appendChild(
            document: Document,
            track: Element,
            sportBean: SportBean
        ) {
            // The id links the workout to its GPS rows, and the order in which the query returns
            // them becomes the trackpoint order.
            val sportId: Int = sportBean.id
            //查询该运动的GPS点
            val pList: List<GpsBean> = GpsBean().query(GpsIndexQuery(sportId))
            // mSize acts as a countdown that is decremented before use at each point, so the
            // offset it multiplies shrinks to zero on the last point.
            var mSize: Int = pList.size
            var mTime = 0L
            // Guarding on size avoids dividing by zero; with no points mTime stays 0 and the loop
            // below does not run. Integer division drops the remainder: for example, sportTime 10
            // over 3 points gives mTime 3.
            if (mSize > 0)
                mTime = sportBean.sportTime / pList.size

            for (item in pList) {
                // Seconds from start for this point are sportTime minus mTime times the number of
                // points still after it. With sportTime 600 and 4 points (mTime 150), the points
                // get 150, 300, 450 and 600. With 10 over 3 they get 4, 7 and 10, so any remainder
                // widens the first gap. The offset is scaled to milliseconds and added to
                // date.time, and the !! throws if date is null.
                val realEndTime = sportBean.sportTime - mTime * --mSize

                //输出time
                val stdGpsDate = (d.n(Date(realEndTime * 1000 + sportBean.date!!.time)) + "Z")
                    .replace(" ".toRegex(), "T")
                v0_2.g("输出timeGPS￥=" + stdGpsDate + "+￥" + AppConstants.filesDir.absolutePath + "+" + sportBean.date)

                val elevation = "0"  //海拔
                // Every trackpoint carries the workout's average heart rate rather than a
                // per-point reading, while altitude and distance are the fixed text 0.
                val heartRate = sportBean.avgHeart.toString()
                val distance = "0"
                val velocity = sportBean.avgPace
                // Builds one Trackpoint in which Position holds the point's lat and lon as their
                // default toString text, and the other children hold the values computed above.
                val e3: Element = document.createElement("Trackpoint")
                val e41: Element = document.createElement("Position")
                val e411: Element = document.createElement("LatitudeDegrees")
                val e412: Element = document.createElement("LongitudeDegrees")
                e411.textContent = item.lat.toString()
                e412.textContent = item.lon.toString()
                e41.appendChild(e411)
                e41.appendChild(e412)
                val e6: Element = document.createElement("AltitudeMeters")
                e6.textContent = elevation
                val e7: Element = document.createElement("DistanceMeters")
                e7.textContent = distance
                val e8: Element = document.createElement("HeartRateBpm")
                val e81: Element = document.createElement("Value")
                e81.textContent = heartRate
                e8.appendChild(e81)
                val e9: Element = document.createElement("Time")
                e9.textContent = stdGpsDate
                // Append order fixes the element order in the output: Time, Position,
                // AltitudeMeters, DistanceMeters, then HeartRateBpm. This is the sequence in which
                // the TCX Trackpoint type lists them.
                e3.appendChild(e9)
                e3.appendChild(e41)
                e3.appendChild(e6)
                e3.appendChild(e7)
                e3.appendChild(e8)

                // Each trackpoint is added to the caller's Track element in loop order, so the
                // output order equals the query order.
                track.appendChild(e3)
            }

            //输出end
            v0_2.g("输出timeGPS￥==$pList")
            //没有GPS点时输出开始和结束两个节点
            if (pList.isEmpty()) {
                // j holds the offset in seconds: 0 for the first synthetic point and sportTime for
                // the second. This lets the track still span the whole workout without GPS data.
                var j = 0L
                var i = 1
                // Runs exactly twice, with i = 1 and then i = 2, producing a start point and an
                // end point.
                while (i < 3) {
                    if (i == 2) {
                        j = sportBean.sportTime
                    }

                    // Uses the same time formatting as the GPS branch, so sportBean.date must be
                    // non-null here too.
                    val time = (d.n(Date(j * 1000 + sportBean.date!!.time)) + "Z")
                        .replace(" ".toRegex(), "T")

                    val gao = "0"  //海拔
                    val xin = sportBean.avgHeart.toString()
                    var ju = "0"
                    // Only the end point carries distance, scaled by 1000 and truncated to an
                    // integer, so 5.2378 becomes 5237; the start point stays at 0.
                    if (i == 2) {
                        ju = "" + (sportBean.distance * 1000).toInt()
                    }

                    val sd = sportBean.avgPace
                    // These points have no Position child because there are no coordinates. The
                    // remaining children keep the same relative order as in the GPS branch.
                    val e3: Element = document.createElement("Trackpoint")
                    val e6: Element = document.createElement("AltitudeMeters")
                    e6.textContent = gao
                    val e7: Element = document.createElement("DistanceMeters")
                    e7.textContent = ju
                    val e8: Element = document.createElement("HeartRateBpm")
                    val e81: Element = document.createElement("Value")
                    e81.textContent = xin
                    e8.appendChild(e81)
                    val e9: Element = document.createElement("Time")
                    e9.textContent = time
                    e3.appendChild(e9)
                    e3.appendChild(e6)
                    e3.appendChild(e7)
                    e3.appendChild(e8)

                    track.appendChild(e3)
                    i++
                }
            }
        }

        /**
         * Builds the complete TCX document for sportBean, writes it to disk and then uploads it.
         * Every step runs on the calling thread, including the blocking network call inside
         * uploadGPX. DOM, transform and file errors propagate to the caller as declared.
         */
        @Throws(IOException::class, ParserConfigurationException::class, TransformerException::class)
        fun createXMLByDOM(sportBean: SportBean) {
            // The token is read before anything is built and passed unchanged to uploadGPX; when
            // absent it arrives as the empty default.
            val stravaToken: String = SpUtils.getString("STRAVA_TOKEN", "")

            // The file name is the start time in epoch milliseconds. Two workouts with the same
            // start therefore write the same file, and the later one overwrites it.
            val fileName: String = sportBean.date?.time.toString() + ".tcx"

            @SuppressLint("SimpleDateFormat") val simpleDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The millis string is parsed back to a Long for formatting. If date is null it
            // becomes the text null, and toLong throws NumberFormatException.
            val myTime: String = sportBean.date?.time.toString()
            val dateString: String = simpleDate.format(myTime.toLong())


            // Turns the pattern yyyy-MM-dd HH:mm:ss into yyyy-MM-ddTHH:mm:ss. The Z suffix is
            // added where the value is used, for both the activity Id and the lap StartTime.
            val stdDate = dateString.replace(" ", "T")

            // The builder comes from a default factory, and elements are created with
            // createElement, which gives them no namespace URI.
            val doc: Document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
            val root: Element = doc.createElement("TrainingCenterDatabase")
            // Set as an ordinary attribute, so the serialized root still declares the TCX default
            // namespace.
            root.setAttribute("xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2")

            val e1: Element = doc.createElement("Activities")
            val e2: Element = doc.createElement("Id")

            e2.textContent = stdDate + "Z"

            val e3: Element = doc.createElement("Activity")
            // The Sport attribute takes the localized label from getSportDescription, which also
            // overwrites the shared description field.
            e3.setAttribute("Sport", getSportDescription(sportBean))
            e3.appendChild(e2)
            val e4: Element = doc.createElement("Lap")

            // The single lap starts at the same instant as the activity Id, and all summary values
            // below describe that one lap.
            e4.setAttribute("StartTime", stdDate + "Z")
            val e5: Element = doc.createElement("TotalTimeSeconds")
            // sportTime is written as-is as the lap's total seconds. appendChild uses the same
            // value to place trackpoint times, so the lap total and the last trackpoint agree on
            // the workout length.
            e5.textContent = "" + sportBean.sportTime
            val e6: Element = doc.createElement("DistanceMeters")
            e6.textContent = "0"
            val e61: Element = doc.createElement("MaximumSpeed")
            e61.textContent = sportBean.speedArray
            val e7: Element = doc.createElement("Calories")
            e7.textContent = "" + sportBean.calories
            val e8: Element = doc.createElement("AverageHeartRateBpm")
            val e81: Element = doc.createElement("Value")
            e81.textContent = "" + sportBean.avgHeart
            e8.appendChild(e81)
            val e9: Element = doc.createElement("MaximumHeartRateBpm")
            val e91: Element = doc.createElement("Value")
            e91.textContent = "" + sportBean.maxHeart
            e9.appendChild(e91)
            val e10: Element = doc.createElement("Intensity")
            e10.textContent = "Active"
            val e11: Element = doc.createElement("TriggerMethod")
            e11.textContent = "Manual"

            // Append order sets the child order inside Lap. Track is appended last, after
            // appendChild has filled it.
            e4.appendChild(e5)
            e4.appendChild(e6)
            e4.appendChild(e61)
            e4.appendChild(e7)
            e4.appendChild(e8)
            e4.appendChild(e9)
            e4.appendChild(e10)
            e4.appendChild(e11)
            val e2222: Element = doc.createElement("Track")
            // Fills the Track with trackpoints. It runs the GPS query, so its cost grows with the
            // number of stored points.
            appendChild(doc, e2222, sportBean)

            e4.appendChild(e2222)

            e3.appendChild(e4)
            // The root is attached first and its Activities subtree afterwards. DOM allows this,
            // and nothing is serialized until the transform below.
            doc.appendChild(root)

            e1.appendChild(e3)
            root.appendChild(e1)

            // The default transformer performs an identity copy of the DOM. INDENT and UTF-8 only
            // affect the layout and byte encoding of the written file.
            val tf: Transformer = TransformerFactory.newInstance().newTransformer()
            tf.setOutputProperty(OutputKeys.INDENT, "yes")
            tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8") //设置生成xml的编码

            val SDPATH: File = AppConstants.filesDir

            //文件不存在时先创建
            val joinPath = EventPoster.joinPath(SDPATH.absolutePath, "/", fileName)
            // When the file is missing, the directory is created if needed and an empty file is
            // made. An existing file is left alone because the stream below truncates and rewrites
            // it anyway.
            val f = File(joinPath)
            if (!TextUtils.isEmpty(joinPath) && f.isFile && f.exists()) {
            } else {
                val f1 = File(SDPATH.absolutePath)
                if (!f1.exists()) {
                    f1.mkdirs()
                }
                val joinPath1 = EventPoster.joinPath(f1.absolutePath, "/", fileName)
                File(joinPath1).createNewFile()
            }

            v0_2.g("输出Constants.SDPATH.absolutePath=" + SDPATH.absolutePath)
            // Uses the same files directory and fileName that uploadGPX later combines to find the
            // file.
            val file = File(SDPATH, fileName)
            val source = DOMSource(doc)
            // FileOutputStream truncates any existing content, so a rerun for the same workout
            // replaces the file instead of appending to it.
            val os: OutputStream = FileOutputStream(file)
            // The transform must complete before the upload, because uploadGPX reads the same path
            // from AppConstants.filesDir.
            tf.transform(source, StreamResult(os))

            // Passes only the file name, because uploadGPX rebuilds the full path itself. Both
            // methods must keep agreeing on AppConstants.filesDir.
            uploadGPX(fileName, stravaToken, sportBean)
        }


        /**
         * Maps sportBean.model to a localized label from string resources, stores it in the shared
         * description field and returns it. Models 2 and 3 both give the run label. A model with
         * no branch leaves the field untouched, so the result is the previous call's label or, on
         * the first call, the run label set at initialisation.
         */
        fun getSportDescription(sportBean: SportBean): String {
            if (sportBean.model == 1) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_walk)
            } else if (sportBean.model == 2) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
            } else if (sportBean.model == 6) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_cycing)
            } else if (sportBean.model == 4) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_hiking)
            } else if (sportBean.model == 3) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
            } else if (sportBean.model == 5) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_cross_run)
            } else if (sportBean.model == 7) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_swim)
            } else if (sportBean.model == 8) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_badminton)
            } else if (sportBean.model == 9) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_baseball)
            } else if (sportBean.model == 10) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_basketball)
            } else if (sportBean.model == 11) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_football)
            } else if (sportBean.model == 12) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_skipping)
            } else if (sportBean.model == 13) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_tabletennis)
            } else if (sportBean.model == 14) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_volleyball)
            } else if (sportBean.model == 15) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_yoga)
            } else if (sportBean.model == 16) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_tennis)
            } else if (sportBean.model == 17) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_rower)
            } else if (sportBean.model == 18) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_elliptical)
            } else if (sportBean.model == 19) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_stairClimber)
            } else if (sportBean.model == 20) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_workout)
            } else if (sportBean.model == 21) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_golf)
            } else if (sportBean.model == 22) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_gym)
            } else if (sportBean.model == 23) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_cricket)
            } else if (sportBean.model == 24) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_exercisebike)
            } else if (sportBean.model == 25) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_lazycar)
            } else if (sportBean.model == 26) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_rugby)
            } else if (sportBean.model == 27) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_spinning)
            } else if (sportBean.model == 28) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_pilates)
            } else if (sportBean.model == 29) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_aerobic_exercises)
            } else if (sportBean.model == 30) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_boxing)
            } else if (sportBean.model == 31) {
                description =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_skating)
            }
            return description
        }


        /**
         * Uploads the named TCX file from AppConstants.filesDir using stravaToken and posts the
         * outcome through EventPoster.postEvent. It builds a fresh OkHttp client and Retrofit
         * instance on every call. call.execute blocks the calling thread until a response arrives
         * or an IO failure occurs.
         */
        fun uploadGPX(
            fileName: String,
            stravaToken: String,
            sportBean: SportBean
        ) {
            v0_2.g("uploadGPX:  stravaToken  ***")
            // The client routes every request through an interceptor constructed with the token,
            // so the upload call itself takes no credentials.
            val client: OkHttpClient
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(com.sweetzpot.stravazpot.common.api.AuthorizationInterceptor(stravaToken))
            client = builder.build()

            val retrofit = Retrofit.Builder().baseUrl(com.sweetzpot.stravazpot.common.api.StravaConfig.baseUrl("https://www.strava.com/api/v3/"))
                .client(client)
            // The converter uses this Gson for response bodies. It registers the library's
            // adapters for its model types and a date pattern ending in a literal Z.
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Distance::class.java,
                    DistanceTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.ResourceState::class.java,
                    ResourceStateTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Gender::class.java,
                    GenderTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.athlete.model.FriendStatus::class.java,
                    FriendStatusTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.athlete.model.AthleteType::class.java,
                    AthleteTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.athlete.model.MeasurementPreference::class.java,
                    MeasurementPreferenceTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Time::class.java,
                    TimeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.gear.model.FrameType::class.java,
                    FrameTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.route.model.RouteType::class.java,
                    RouteTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.route.model.RouteSubtype::class.java,
                    RouteSubtypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Percentage::class.java,
                    PercentageTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Coordinates::class.java,
                    CoordinatesTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.activity.model.ActivityType::class.java,
                    ActivityTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.stream.model.StreamType::class.java,
                    StreamTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.stream.model.SeriesType::class.java,
                    SeriesTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.stream.model.Resolution::class.java,
                    ResolutionTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.club.model.ClubType::class.java,
                    ClubTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.club.model.SportType::class.java,
                    SportTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.club.model.Membership::class.java,
                    MembershipTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.club.model.SkillLevel::class.java,
                    SkillLevelTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.club.model.Terrain::class.java,
                    TerrainTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Speed::class.java,
                    SpeedTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.activity.model.PhotoSource::class.java,
                    PhotoSourceTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.activity.model.WorkoutType::class.java,
                    WorkoutTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.activity.model.AchievementType::class.java,
                    AchievementTypeTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.authenticaton.model.Token::class.java,
                    TokenTypeAdapter()
                ).registerTypeAdapter(
                    com.sweetzpot.stravazpot.common.model.Temperature::class.java,
                    TemperatureTypeAdapter()
                )
                .create()

            // The converter must be registered before build, because the built Retrofit instance
            // cannot be changed afterwards.
            val myRetrofit = retrofit.addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            // Points to the same directory and name that createXMLByDOM wrote, so the file must
            // already be complete when this runs.
            val file = File(AppConstants.filesDir.absolutePath + "/" + fileName)

            // RUN is the default. Models 1, 4, 6 and 7 map to walk, hike, ride and swim, models 2,
            // 3 and 5 map to run, and every other model also uploads as run.
            var activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.RUN

            if (sportBean.model == 1) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.WALK
            } else if (sportBean.model == 2) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.RUN
            } else if (sportBean.model == 6) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.RIDE
            } else if (sportBean.model == 4) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.HIKE
            } else if (sportBean.model == 3) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.RUN
            } else if (sportBean.model == 5) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.RUN
            } else if (sportBean.model == 7) {
                activityType = com.sweetzpot.stravazpot.upload.model.UploadActivityType.SWIM
            }

            // Retrofit builds the UploadRest implementation from its interface annotations.
            val strava = myRetrofit.create(com.sweetzpot.stravazpot.upload.rest.UploadRest::class.java)

            // The declared data type is TCX, which matches the file written by createXMLByDOM.
            val format = com.sweetzpot.stravazpot.upload.model.DataType.TCX

            val date = d.n(sportBean.date)

            // This local shadows the companion field but holds the same value, since
            // getSportDescription also stores it there.
            val description = getSportDescription(sportBean)

            val name = "test.fit"
            // The whole file is sent as the body of the form part named file, with the file's own
            // name as its filename.
            val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val formData = MultipartBody.Part.createFormData("file", file.name, body)

            // Arguments are positional and must stay in the order of UploadRest.upload's
            // parameters. Each text value goes as its own form-encoded part.
            val call = strava.upload(
                RequestBody.create(MultipartBody.FORM, activityType.toString() + ""),
                RequestBody.create(MultipartBody.FORM, date + ""),
                RequestBody.create(MultipartBody.FORM, description + ""),
                0,
                0,
                0,
                RequestBody.create(MultipartBody.FORM, format.toString() + ""),
                RequestBody.create(MultipartBody.FORM, name + ""),
                formData
            )

            val response: Response<*>
            val result: Any?

            response = try {
                // With a synchronous execute, network IO failures are rethrown wrapped in
                // StravaAPIException.
                call.execute()
            } catch (e: IOException) {
                throw StravaAPIException(e)
            }

            // Retrofit's body() is null for a non-2xx response, so any failure other than 401
            // yields a null result rather than an exception.
            result = if (response.isSuccessful) {
                response.body()
            } else {
                // A 401 becomes StravaUnauthorizedException, so a rejected token surfaces as an
                // exception that escapes this method and createXMLByDOM.
                if (response.code() == 401) {
                    throw StravaUnauthorizedException()
                } else response.body()
            }

            // Subscribers receive the parsed body on success and null on non-401 failures, so they
            // must handle both cases.
            EventPoster.postEvent(result)
            val uploadStatus = null
            v0_2.g("uploadStatus  $uploadStatus")
        }

    }
}
