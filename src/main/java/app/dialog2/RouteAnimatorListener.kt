/*
 * Runs the per-frame work of several animations through one ValueAnimator listener, choosing the
 * work by the index fixed at construction. Index 0 fades and widens one ripple of a RippleView.
 * Indices 1 to 3 move a map marker along the segment from point currentPoint to currentPoint + 1
 * of an activity's point list, write the interpolated coordinates to its binding and store them as
 * pendingPoint. Index 4 and every other value pass the frame to one of the two ProgressCircle
 * classes. target must have the type that the index expects, or the cast fails on the first frame.
 */
package app.dialog2

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.a_2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle
import com.dradanor.orunningplus.view.progress.ProgressCircle as ProgressCircle2

class RouteAnimatorListener : ValueAnimator.AnimatorUpdateListener {

    /**
     * Holds either a View or any KeyEvent.Callback. onAnimationUpdate casts it to the type that
     * matches index, so a mismatch throws ClassCastException.
     */
    val target: KeyEvent.Callback

    /**
     * This is the ripple slot for index 0 and the segment start for indices 1 to 3, where
     * currentPoint + 1 must also be a valid list index. For the progress cases it is passed on
     * unchanged.
     */
    val currentPoint: Int

    val index: Int

    constructor(point: Int, view: View, index: Int) {
        currentPoint = point
        this.target = view
        this.index = index
    }

    constructor(target: KeyEvent.Callback, point: Int, index: Int) {
        this.index = index
        this.target = target
        currentPoint = point
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> {
                (target as RippleView).apply {
                    // For index 0 the animator must produce Float values. At 0.25 the alpha
                    // becomes (255 * 0.75).toInt() = 191 and the radius is a quarter of half the
                    // view width.
                    val percent = animation.animatedValue as Float
                    alphas[currentPoint] = (255 * (1 - percent)).toInt()
                    radii[currentPoint] = (width / 2.toFloat()) * percent
                    invalidate()
                }
            }

            1 -> {
                target as AutomaticPlanningDetailedHistoryPointActivity

                // The position comes from linear interpolation on animatedFraction. From (10.0,
                // 20.0) to (10.2, 20.4) at fraction 0.5, it gives (10.1, 20.2).
                val fraction = animation.animatedFraction
                val start = target.historyPoints[currentPoint]
                val end = target.historyPoints[currentPoint + 1]
                val animatedPoint = LatLng(
                    start.latitude + (end.latitude - start.latitude) * fraction,
                    start.longitude + (end.longitude - start.longitude) * fraction
                )
                // When the marker is null, only the texts and pendingPoint change.
                target.historyMarker?.setPosition(animatedPoint)
                target.mBind.latitudeText.text =
                    "" + a_2.g(v0_2.l(animatedPoint.latitude.toFloat(), "0.000000"))
                target.mBind.longitudeText.text =
                    "" + a_2.g(v0_2.l(animatedPoint.longitude.toFloat(), "0.000000"))
                // 更新当前坐标
                target.pendingPoint = animatedPoint
            }

            2 -> {
                target as AutomaticPlanningSearchFirstActivity

                val fraction = animation.animatedFraction
                // The !! throws if routePoints is null. The interpolation is the same as for index
                // 1.
                val start = target.routePoints!![currentPoint]
                val end = target.routePoints!![currentPoint + 1]
                val animatedPoint = LatLng(
                    start.latitude + (end.latitude - start.latitude) * fraction,
                    start.longitude + (end.longitude - start.longitude) * fraction
                )
                target.pointMarker?.setPosition(animatedPoint)
                target.mBind.trajectoryMiText.text =
                    "" + a_2.g(v0_2.l(animatedPoint.latitude.toFloat(), "0.000000"))
                target.mBind.trajectoryLngText.text =
                    "" + a_2.g(v0_2.l(animatedPoint.longitude.toFloat(), "0.000000"))
                // 更新当前坐标
                target.pendingPoint = animatedPoint
            }

            3 -> {
                target as TrajectoryManualPlanningActivity

                val fraction = animation.animatedFraction
                val start = target.markerPositions!![currentPoint]
                val end = target.markerPositions!![currentPoint + 1]
                val animatedPoint = LatLng(
                    start.latitude + (end.latitude - start.latitude) * fraction,
                    start.longitude + (end.longitude - start.longitude) * fraction
                )
                target.locationMarker?.setPosition(animatedPoint)
                target.mBind.u.text =
                    "" + a_2.g(v0_2.l(animatedPoint.latitude.toFloat(), "0.000000"))
                target.mBind.r.text =
                    "" + a_2.g(v0_2.l(animatedPoint.longitude.toFloat(), "0.000000"))
                // 更新当前坐标
                target.pendingPoint = animatedPoint
            }

            // The progress cases hand currentPoint, the cast view and the animator to static
            // handlers on the ProgressCircle classes.
            4 -> {
                ProgressCircle.onProgressAnimationUpdate(currentPoint, target as ProgressCircle, animation)
            }

            else -> {
                ProgressCircle2.onProgressValueUpdate(currentPoint, target as ProgressCircle2, animation)
            }
        }
    }
}
