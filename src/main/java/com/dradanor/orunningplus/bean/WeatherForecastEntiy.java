/*
 * Holds one city's weather data as a tree of mutable beans. A WeatherForecastEntiy wraps a single
 * CityBean, and that CityBean holds city-level fields plus three sub-beans: a MemberBean, a
 * ForecastBean with an ordered list of ForecastDayBean entries, and a ClimateBean with a list of
 * ClimateMonthBean entries. Every class only stores and returns what it is given through its
 * setters, with no parsing, validation or defaults beyond Java's own (null, 0, false). The
 * toString methods build one nested text dump by calling each child's toString in turn.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * Root of the tree; it carries nothing but the city, so all data is reached through getCity().
 */
public class WeatherForecastEntiy {

    /**
     * Stays null until setCity is called, so callers must check for null before walking down the
     * tree.
     */
    private CityBean city;

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public final CityBean getCity() {
        return city;
    }

    /**
     * Accepts null and replaces any earlier city without copying the argument.
     */
    public final void setCity(CityBean city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Concatenation turns a null city into the text "null", e.g. a fresh object prints
        // "WeatherForecastEntiy(city=null)"; otherwise the whole nested CityBean dump is embedded
        // here.
        return "WeatherForecastEntiy(city=" + this.city + ")";
    }

    /**
     * Static nested, so it can be created without a WeatherForecastEntiy instance; it is final and
     * its accessors are final, so none of this behaviour can be overridden.
     */
    public static final class CityBean {

        private String lang;
        private String cityName;
        /**
         * Coordinates are kept as text and are never parsed or range-checked here.
         */
        private String cityLatitude;
        private String cityLongitude;
        /**
         * A primitive int, so an unset id reads as 0 and can't be told apart from a real id of 0.
         */
        private int cityId;
        /**
         * Primitive boolean: false both when never set and when set to false.
         */
        private boolean isIsCapital;
        private String stationName;
        private String tourismURL;
        private String tourismBoardName;
        private boolean isIsDep;
        /**
         * Independent of ForecastBean.timeZone; nothing keeps the two in step.
         */
        private String timeZone;
        /**
         * Text rather than a flag, so its possible values depend entirely on what the caller
         * stores.
         */
        private String isDST;
        private MemberBean member;
        private ForecastBean forecast;
        private ClimateBean climate;

        public final String getLang() {
            return lang;
        }

        public final void setLang(String lang) {
            this.lang = lang;
        }

        public final String getCityName() {
            return cityName;
        }

        public final void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public final String getCityLatitude() {
            return cityLatitude;
        }

        public final void setCityLatitude(String cityLatitude) {
            this.cityLatitude = cityLatitude;
        }

        public final String getCityLongitude() {
            return cityLongitude;
        }

        public final void setCityLongitude(String cityLongitude) {
            this.cityLongitude = cityLongitude;
        }

        public final int getCityId() {
            return cityId;
        }

        public final void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public final boolean isIsCapital() {
            return isIsCapital;
        }

        public final void setIsCapital(boolean isIsCapital) {
            this.isIsCapital = isIsCapital;
        }

        public final String getStationName() {
            return stationName;
        }

        public final void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public final String getTourismURL() {
            return tourismURL;
        }

        public final void setTourismURL(String tourismURL) {
            this.tourismURL = tourismURL;
        }

        public final String getTourismBoardName() {
            return tourismBoardName;
        }

        public final void setTourismBoardName(String tourismBoardName) {
            this.tourismBoardName = tourismBoardName;
        }

        public final boolean isIsDep() {
            return isIsDep;
        }

        public final void setIsDep(boolean isIsDep) {
            this.isIsDep = isIsDep;
        }

        public final String getTimeZone() {
            return timeZone;
        }

        public final void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        /**
         * Despite the "is" prefix this returns the stored String unchanged, or null if never set,
         * not a boolean.
         */
        public final String isDST() {
            return isDST;
        }

        /**
         * The parameter is named differently from the field, so the plain assignment reaches the
         * field without "this.".
         */
        public final void setDST(String DST) {
            isDST = DST;
        }

        public final MemberBean getMember() {
            return member;
        }

        public final void setMember(MemberBean member) {
            this.member = member;
        }

        public final ForecastBean getForecast() {
            return forecast;
        }

        public final void setForecast(ForecastBean forecast) {
            this.forecast = forecast;
        }

        public final ClimateBean getClimate() {
            return climate;
        }

        public final void setClimate(ClimateBean climate) {
            this.climate = climate;
        }

        @Override
        public String toString() {
            // Null fields print as "null"; member, forecast and climate expand through their own
            // toString, so one call prints the whole subtree, including every forecast day and
            // climate month.
            return "CityBean(lang=" + this.lang + ", cityName=" + this.cityName + ", cityLatitude=" + this.cityLatitude + ", cityLongitude=" + this.cityLongitude + ", cityId=" + this.cityId + ", isIsCapital=" + this.isIsCapital + ", stationName=" + this.stationName + ", tourismURL=" + this.tourismURL + ", tourismBoardName=" + this.tourismBoardName + ", isIsDep=" + this.isIsDep + ", timeZone=" + this.timeZone + ", isDST=" + this.isDST + ", member=" + this.member + ", forecast=" + this.forecast + ", climate=" + this.climate + ")";
        }

        /**
         * Flat holder with two int fields and five String fields; an unset int reads as 0 and an
         * unset String as null.
         */
        public static final class MemberBean {

            private int memId;
            private String memName;
            private String shortMemName;
            private String url;
            private String orgName;
            private String logo;
            private int ra;

            public final int getMemId() {
                return memId;
            }

            public final void setMemId(int memId) {
                this.memId = memId;
            }

            public final String getMemName() {
                return memName;
            }

            public final void setMemName(String memName) {
                this.memName = memName;
            }

            public final String getShortMemName() {
                return shortMemName;
            }

            public final void setShortMemName(String shortMemName) {
                this.shortMemName = shortMemName;
            }

            public final String getUrl() {
                return url;
            }

            public final void setUrl(String url) {
                this.url = url;
            }

            public final String getOrgName() {
                return orgName;
            }

            public final void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public final String getLogo() {
                return logo;
            }

            public final void setLogo(String logo) {
                this.logo = logo;
            }

            public final int getRa() {
                return ra;
            }

            public final void setRa(int ra) {
                this.ra = ra;
            }

            @Override
            public String toString() {
                // Plain concatenation of all seven fields in declaration order, with nulls printed
                // as "null".
                return "MemberBean(memId=" + this.memId + ", memName=" + this.memName + ", shortMemName=" + this.shortMemName + ", url=" + this.url + ", orgName=" + this.orgName + ", logo=" + this.logo + ", ra=" + this.ra + ")";
            }
        }

        /**
         * Groups the forecast's issue information with its per-day entries; the day list is the
         * only collection here.
         */
        public static final class ForecastBean {

            /**
             * Stored as given; no date parsing or format check happens in this class.
             */
            private String issueDate;
            private String timeZone;
            /**
             * Order is whatever order the list was built in; nothing sorts the entries by
             * forecastDate or removes duplicates.
             */
            private List<ForecastDayBean> forecastDay;

            public final String getIssueDate() {
                return issueDate;
            }

            public final void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public final String getTimeZone() {
                return timeZone;
            }

            public final void setTimeZone(String timeZone) {
                this.timeZone = timeZone;
            }

            /**
             * Returns the same list object that was set, so adding or removing entries through it
             * changes this bean; null if never set.
             */
            public final List<ForecastDayBean> getForecastDay() {
                return forecastDay;
            }

            /**
             * Keeps the caller's list reference rather than a copy, so later changes the caller
             * makes to that list are visible here.
             */
            public final void setForecastDay(List<ForecastDayBean> forecastDay) {
                this.forecastDay = forecastDay;
            }

            /**
             * One entry of the forecast list; all values except weatherIcon are kept as text.
             */
            public static final class ForecastDayBean {

                private String forecastDate;
                private String wxdesc;
                private String weather;
                /**
                 * Temperatures are Strings; nothing here checks that minTemp is below maxTemp or
                 * that they are numbers.
                 */
                private String minTemp;
                private String maxTemp;
                /**
                 * Stored separately from minTemp and maxTemp; no conversion links the two sets, so
                 * each must be set on its own.
                 */
                private String minTempF;
                private String maxTempF;
                /**
                 * Primitive int, so a day whose icon was never set reports 0.
                 */
                private int weatherIcon;

                public final String getForecastDate() {
                    return forecastDate;
                }

                public final void setForecastDate(String forecastDate) {
                    this.forecastDate = forecastDate;
                }

                public final String getWxdesc() {
                    return wxdesc;
                }

                public final void setWxdesc(String wxdesc) {
                    this.wxdesc = wxdesc;
                }

                public final String getWeather() {
                    return weather;
                }

                public final void setWeather(String weather) {
                    this.weather = weather;
                }

                public final String getMinTemp() {
                    return minTemp;
                }

                public final void setMinTemp(String minTemp) {
                    this.minTemp = minTemp;
                }

                public final String getMaxTemp() {
                    return maxTemp;
                }

                public final void setMaxTemp(String maxTemp) {
                    this.maxTemp = maxTemp;
                }

                public final String getMinTempF() {
                    return minTempF;
                }

                public final void setMinTempF(String minTempF) {
                    this.minTempF = minTempF;
                }

                public final String getMaxTempF() {
                    return maxTempF;
                }

                public final void setMaxTempF(String maxTempF) {
                    this.maxTempF = maxTempF;
                }

                public final int getWeatherIcon() {
                    return weatherIcon;
                }

                public final void setWeatherIcon(int weatherIcon) {
                    this.weatherIcon = weatherIcon;
                }

                @Override
                public String toString() {
                    // List.toString calls this for each day, giving text such as
                    // "[ForecastDayBean(...), ForecastDayBean(...)]" inside the parent's dump.
                    return "ForecastDayBean(forecastDate=" + this.forecastDate + ", wxdesc=" + this.wxdesc + ", weather=" + this.weather + ", minTemp=" + this.minTemp + ", maxTemp=" + this.maxTemp + ", minTempF=" + this.minTempF + ", maxTempF=" + this.maxTempF + ", weatherIcon=" + this.weatherIcon + ")";
                }
            }
        }

        /**
         * Twelve String fields and one list of monthly rows; none of the Strings is parsed or
         * cross-checked against the others.
         */
        public static final class ClimateBean {

            private String raintype;
            private String raindef;
            private String rainunit;
            /**
             * The paired "b"/"e" fields are independent Strings; nothing enforces any relation
             * between a pair.
             */
            private String datab;
            private String datae;
            private String tempb;
            private String tempe;
            private String rdayb;
            private String rdaye;
            private String rainfallb;
            private String rainfalle;
            private String climatefromclino;
            /**
             * Null until set; entries keep the order they were added in, and month values are not
             * checked for gaps or repeats.
             */
            private List<ClimateMonthBean> climateMonth;

            public final String getRaintype() {
                return raintype;
            }

            public final void setRaintype(String raintype) {
                this.raintype = raintype;
            }

            public final String getRaindef() {
                return raindef;
            }

            public final void setRaindef(String raindef) {
                this.raindef = raindef;
            }

            public final String getRainunit() {
                return rainunit;
            }

            public final void setRainunit(String rainunit) {
                this.rainunit = rainunit;
            }

            public final String getDatab() {
                return datab;
            }

            public final void setDatab(String datab) {
                this.datab = datab;
            }

            public final String getDatae() {
                return datae;
            }

            public final void setDatae(String datae) {
                this.datae = datae;
            }

            public final String getTempb() {
                return tempb;
            }

            public final void setTempb(String tempb) {
                this.tempb = tempb;
            }

            public final String getTempe() {
                return tempe;
            }

            public final void setTempe(String tempe) {
                this.tempe = tempe;
            }

            public final String getRdayb() {
                return rdayb;
            }

            public final void setRdayb(String rdayb) {
                this.rdayb = rdayb;
            }

            public final String getRdaye() {
                return rdaye;
            }

            public final void setRdaye(String rdaye) {
                this.rdaye = rdaye;
            }

            public final String getRainfallb() {
                return rainfallb;
            }

            public final void setRainfallb(String rainfallb) {
                this.rainfallb = rainfallb;
            }

            public final String getRainfalle() {
                return rainfalle;
            }

            public final void setRainfalle(String rainfalle) {
                this.rainfalle = rainfalle;
            }

            public final String getClimatefromclino() {
                return climatefromclino;
            }

            public final void setClimatefromclino(String climatefromclino) {
                this.climatefromclino = climatefromclino;
            }

            /**
             * Hands out the live list, not a copy, so edits through it affect this bean.
             */
            public final List<ClimateMonthBean> getClimateMonth() {
                return climateMonth;
            }

            /**
             * Stores the caller's reference directly; passing null clears the months.
             */
            public final void setClimateMonth(List<ClimateMonthBean> climateMonth) {
                this.climateMonth = climateMonth;
            }

            @Override
            public String toString() {
                // climateMonth prints through List.toString, which calls ClimateMonthBean.toString
                // for each row, or prints "null" when the list was never set.
                return "ClimateBean(raintype=" + this.raintype + ", raindef=" + this.raindef + ", rainunit=" + this.rainunit + ", datab=" + this.datab + ", datae=" + this.datae + ", tempb=" + this.tempb + ", tempe=" + this.tempe + ", rdayb=" + this.rdayb + ", rdaye=" + this.rdaye + ", rainfallb=" + this.rainfallb + ", rainfalle=" + this.rainfalle + ", climatefromclino=" + this.climatefromclino + ", climateMonth=" + this.climateMonth + ")";
            }

            /**
             * One row of the monthly climate list; month is the only numeric field, the rest are
             * text or untyped.
             */
            public static final class ClimateMonthBean {

                /**
                 * Not range-checked, so any int is accepted; an unset row reads as month 0.
                 */
                private int month;
                private String maxTemp;
                private String minTemp;
                /**
                 * Declared as Object, so it holds whatever value was stored, whether a String, a
                 * number or null.
                 */
                private Object meanTemp;
                private String maxTempF;
                private String minTempF;
                private Object meanTempF;
                private String raindays;
                private String rainfall;
                private String climateFromMemDate;

                public final int getMonth() {
                    return month;
                }

                public final void setMonth(int month) {
                    this.month = month;
                }

                public final String getMaxTemp() {
                    return maxTemp;
                }

                public final void setMaxTemp(String maxTemp) {
                    this.maxTemp = maxTemp;
                }

                public final String getMinTemp() {
                    return minTemp;
                }

                public final void setMinTemp(String minTemp) {
                    this.minTemp = minTemp;
                }

                /**
                 * Callers get an untyped value and must check its runtime type before treating it
                 * as text or a number.
                 */
                public final Object getMeanTemp() {
                    return meanTemp;
                }

                public final void setMeanTemp(Object meanTemp) {
                    this.meanTemp = meanTemp;
                }

                public final String getMaxTempF() {
                    return maxTempF;
                }

                public final void setMaxTempF(String maxTempF) {
                    this.maxTempF = maxTempF;
                }

                public final String getMinTempF() {
                    return minTempF;
                }

                public final void setMinTempF(String minTempF) {
                    this.minTempF = minTempF;
                }

                /**
                 * Same untyped handling as getMeanTemp; the two are never converted into each
                 * other.
                 */
                public final Object getMeanTempF() {
                    return meanTempF;
                }

                public final void setMeanTempF(Object meanTempF) {
                    this.meanTempF = meanTempF;
                }

                public final String getRaindays() {
                    return raindays;
                }

                public final void setRaindays(String raindays) {
                    this.raindays = raindays;
                }

                public final String getRainfall() {
                    return rainfall;
                }

                public final void setRainfall(String rainfall) {
                    this.rainfall = rainfall;
                }

                public final String getClimateFromMemDate() {
                    return climateFromMemDate;
                }

                public final void setClimateFromMemDate(String climateFromMemDate) {
                    this.climateFromMemDate = climateFromMemDate;
                }

                @Override
                public String toString() {
                    // meanTemp and meanTempF are printed through their own toString, or as "null",
                    // whatever their runtime type is.
                    return "ClimateMonthBean(month=" + this.month + ", maxTemp=" + this.maxTemp + ", minTemp=" + this.minTemp + ", meanTemp=" + this.meanTemp + ", maxTempF=" + this.maxTempF + ", minTempF=" + this.minTempF + ", meanTempF=" + this.meanTempF + ", raindays=" + this.raindays + ", rainfall=" + this.rainfall + ", climateFromMemDate=" + this.climateFromMemDate + ")";
                }
            }
        }
    }
}
