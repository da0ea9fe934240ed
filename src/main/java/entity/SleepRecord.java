/*
 * Data holder with public fields and no logic; every field is a boxed type, so any value can be
 * null.
 */
package entity;

/**
 * One row of the old "Wdb_Sleep_Table" (see app.sleep.SleepDao, which binds and reads these
 * fields in this order).
 */
public class SleepRecord {
    public Long id;
    public String text1;
    public String text2;
    public String text3;
    /**
     * Being a Boolean, flag has three states: true, false or null.
     */
    public Boolean flag;
    public Integer num1;
    public Integer num2;
    public Integer num3;
    public Integer num4;
    public Integer num5;
    public Integer num6;
    public Integer num7;
    public Integer num8;
    public Integer num9;
    public Integer num10;
    public Integer num11;
    public String text4;
    public String text5;
    public String text6;

    /**
     * Leaves every field null, for objects filled in field by field.
     */
    public SleepRecord() {
    }

    /**
     * Takes all nineteen values in declared field order; many arguments share a type, so swapping
     * two still compiles but stores values in the wrong fields.
     */
    public SleepRecord(Long id, String text1, String text2, String text3, Boolean flag, Integer num1, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Integer num9, Integer num10, Integer num11, String text4, String text5, String text6) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.flag = flag;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.num10 = num10;
        this.num11 = num11;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
