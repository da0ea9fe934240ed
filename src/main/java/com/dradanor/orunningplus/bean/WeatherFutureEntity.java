/*
 * Holds a weather forecast response as plain mutable objects: a top-level record with a code,
 * message and count, one CityBean with its CoordBean, and a list of ListBean entries. Each entry
 * nests its own MainBean, CloudsBean, WindBean, SnowBean and SysBean, plus a list of WeatherBean
 * conditions. No class validates, copies or defaults anything, so every field starts at the Java
 * default (null, 0 or 0.0) until a setter runs. Each toString calls the nested objects' toString,
 * so printing the top object renders the whole tree.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

import app.meta.Translation;

/**
 * Description: Weather future data
 */
public final class WeatherFutureEntity {

    /**
     * Kept as a String, unlike the numeric fields beside it. toString wraps it in single quotes,
     * so a null value prints as 'null'.
     */
    private String cod;
    private double message;
    /**
     * Stored as a double, so toString prints it with a decimal part; for example, 40 appears as
     * 40.0. Nothing here ties it to the size of list, so the two can disagree.
     */
    private double cnt;
    private CityBean city;
    /**
     * Stays null until setList is called. getList then hands back this same List object, so a
     * caller that adds or removes entries changes the entity.
     */
    private List<ListBean> list;

    public final String getCod() {
        return cod;
    }

    public final double getMessage() {
        return message;
    }

    public final double getCnt() {
        return cnt;
    }

    public final CityBean getCity() {
        return city;
    }

    public final List<ListBean> getList() {
        return list;
    }

    public final void setCod(String cod) {
        this.cod = cod;
    }

    public final void setMessage(double message) {
        this.message = message;
    }

    public final void setCnt(double cnt) {
        this.cnt = cnt;
    }

    public final void setCity(CityBean city) {
        this.city = city;
    }

    public final void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every nested object and the list are appended through their own toString. String
     * concatenation turns a null reference into the text null, so a half-filled entity prints
     * without throwing.
     */
    @Override
    public String toString() {
        return "WeatherFutureEntity{" +
                "cod='" + cod + '\'' +
                ", message=" + message +
                ", cnt=" + cnt +
                ", city=" + city +
                ", list=" + list +
                '}';
    }

    /**
     * Location block for the forecast. coord is null until set, and nothing checks that name or
     * country is present.
     */
    public static final class CityBean {

        private int id;
        private String name;
        private CoordBean coord;
        private String country;

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final CoordBean getCoord() {
            return coord;
        }

        public final String getCountry() {
            return country;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setCoord(CoordBean coord) {
            this.coord = coord;
        }

        public final void setCountry(String country) {
            this.country = country;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", coord=" + coord +
                    ", country='" + country + '\'' +
                    '}';
        }

        /**
         * Latitude and longitude as doubles. Both read 0.0 until set, so an unset CoordBean cannot
         * be told apart by its values from a real point at 0,0.
         */
        public static final class CoordBean {

            private double lat;
            private double lon;

            public final double getLat() {
                return lat;
            }

            public final double getLon() {
                return lon;
            }

            public final void setLat(double lat) {
                this.lat = lat;
            }

            public final void setLon(double lon) {
                this.lon = lon;
            }

            @Override
            public String toString() {
                return "CoordBean{" +
                        "lat=" + lat +
                        ", lon=" + lon +
                        '}';
            }
        }
    }

    /**
     * One forecast entry. Each nested bean and the weather list is a separate reference that stays
     * null if never set, so callers must check before calling getters on them.
     */
    public static final class ListBean {

        /**
         * Held as an int alongside the text form in dt_txt. The two are set independently, and
         * nothing keeps them in step.
         */
        private int dt;
        private MainBean main;
        private CloudsBean clouds;
        private WindBean wind;
        private SnowBean snow;
        private SysBean sys;
        /**
         * The underscore name is kept as written, so its accessors are getDt_txt and setDt_txt.
         */
        private String dt_txt;
        private List<WeatherBean> weather;

        public final int getDt() {
            return dt;
        }

        public final MainBean getMain() {
            return main;
        }

        public final CloudsBean getClouds() {
            return clouds;
        }

        public final WindBean getWind() {
            return wind;
        }

        public final SnowBean getSnow() {
            return snow;
        }

        public final SysBean getSys() {
            return sys;
        }

        public final String getDt_txt() {
            return dt_txt;
        }

        public final List<WeatherBean> getWeather() {
            return weather;
        }

        public final void setDt(int dt) {
            this.dt = dt;
        }

        public final void setMain(MainBean main) {
            this.main = main;
        }

        public final void setClouds(CloudsBean clouds) {
            this.clouds = clouds;
        }

        public final void setWind(WindBean wind) {
            this.wind = wind;
        }

        public final void setSnow(SnowBean snow) {
            this.snow = snow;
        }

        public final void setSys(SysBean sys) {
            this.sys = sys;
        }

        public final void setDt_txt(String dt_txt) {
            this.dt_txt = dt_txt;
        }

        public final void setWeather(List<WeatherBean> weather) {
            this.weather = weather;
        }

        /**
         * Unlike the single-line toString of the outer class, this one puts each field on its own
         * line with a two-space indent. The closing brace follows the weather value directly, with
         * no newline before it.
         */
        @Override
        public String toString() {
            return "ListBean{ \n" +
                    "  dt=" + dt +
                    ",\n  main=" + main +
                    ",\n  clouds=" + clouds +
                    ",\n  wind=" + wind +
                    ",\n  snow=" + snow +
                    ",\n  sys=" + sys +
                    ",\n  dt_txt='" + dt_txt + '\'' +
                    ",\n  weather=" + weather +
                    '}';
        }

        /**
         * Numeric readings for one entry. Every field but humidity is a double, and all read zero
         * until set, so a zero reading and an unset one look the same.
         */
        public static final class MainBean {

            private double temp;
            private double temp_min;
            private double temp_max;
            private double pressure;
            private double sea_level;
            private double grnd_level;
            /**
             * The only int in this block, so a value with a fractional part cannot be stored here.
             */
            private int humidity;
            private double temp_kf;

            public final double getTemp() {
                return temp;
            }

            public final double getTemp_min() {
                return temp_min;
            }

            public final double getTemp_max() {
                return temp_max;
            }

            public final double getPressure() {
                return pressure;
            }

            public final double getSea_level() {
                return sea_level;
            }

            public final double getGrnd_level() {
                return grnd_level;
            }

            public final int getHumidity() {
                return humidity;
            }

            public final double getTemp_kf() {
                return temp_kf;
            }

            public final void setTemp(double temp) {
                this.temp = temp;
            }

            public final void setTemp_min(double temp_min) {
                this.temp_min = temp_min;
            }

            public final void setTemp_max(double temp_max) {
                this.temp_max = temp_max;
            }

            public final void setPressure(double pressure) {
                this.pressure = pressure;
            }

            public final void setSea_level(double sea_level) {
                this.sea_level = sea_level;
            }

            public final void setGrnd_level(double grnd_level) {
                this.grnd_level = grnd_level;
            }

            public final void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            public final void setTemp_kf(double temp_kf) {
                this.temp_kf = temp_kf;
            }

            @Override
            public String toString() {
                return "MainBean{ \n" +
                        "  temp=" + temp +
                        ",\n  temp_min=" + temp_min +
                        ",\n  temp_max=" + temp_max +
                        ",\n  pressure=" + pressure +
                        ",\n  sea_level=" + sea_level +
                        ",\n  grnd_level=" + grnd_level +
                        ",\n  humidity=" + humidity +
                        ",\n  temp_kf=" + temp_kf +
                        '}';
            }
        }

        /**
         * Wraps one int under the name all; it reads 0 until setAll runs.
         */
        public static final class CloudsBean {

            private int all;

            public final int getAll() {
                return all;
            }

            public final void setAll(int all) {
                this.all = all;
            }

            @Override
            public String toString() {
                return "CloudsBean{" +
                        "all=" + all +
                        '}';
            }
        }

        /**
         * Speed and direction as doubles. Neither is bounded, so a direction of 370, for example,
         * is stored as given.
         */
        public static final class WindBean {

            private double speed;
            private double deg;

            public final double getSpeed() {
                return speed;
            }

            public final double getDeg() {
                return deg;
            }

            public final void setSpeed(double speed) {
                this.speed = speed;
            }

            public final void setDeg(double deg) {
                this.deg = deg;
            }

            @Override
            public String toString() {
                return "WindBean{" +
                        "speed=" + speed +
                        ", deg=" + deg +
                        '}';
            }
        }

        public static final class SnowBean {
            /**
             * The text 3h cannot be a Java field name because it starts with a digit. The field is
             * therefore spelled _$3h, the annotation carries the text 3h, and the accessors follow
             * the spelled name.
             */
            @Translation("3h")
            private double _$3h;

            public final double get_$3h() {
                return _$3h;
            }

            public final void set_$3h(double _$3h) {
                this._$3h = _$3h;
            }

            @Override
            public String toString() {
                return "SnowBean{" +
                        "_$3h=" + _$3h +
                        '}';
            }
        }

        /**
         * One String value named pod. It stays null until set, and toString wraps it in quotes.
         */
        public static final class SysBean {

            private String pod;

            public final String getPod() {
                return pod;
            }

            public final void setPod(String pod) {
                this.pod = pod;
            }

            @Override
            public String toString() {
                return "SysBean{" +
                        "pod='" + pod + '\'' +
                        '}';
            }
        }

        /**
         * One weather condition. ListBean keeps a list of these, so one entry may carry zero, one
         * or several conditions.
         */
        public static final class WeatherBean {

            /**
             * This int id is separate from CityBean's id; the two classes share no fields.
             */
            private int id;
            private String main;
            private String description;
            private String icon;

            public final int getId() {
                return id;
            }

            public final String getMain() {
                return main;
            }

            public final String getDescription() {
                return description;
            }

            public final String getIcon() {
                return icon;
            }

            public final void setId(int id) {
                this.id = id;
            }

            public final void setMain(String main) {
                this.main = main;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setIcon(String icon) {
                this.icon = icon;
            }

            @Override
            public String toString() {
                return "WeatherBean{" +
                        "id=" + id +
                        ", main='" + main + '\'' +
                        ", description='" + description + '\'' +
                        ", icon='" + icon + '\'' +
                        '}';
            }
        }
    }
}
