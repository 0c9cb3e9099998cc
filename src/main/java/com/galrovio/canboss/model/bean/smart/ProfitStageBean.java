/*
 * Pairs a gross profit rise, kept as a string, with an int grade type code that defaults to 0;
 * both are only stored and returned.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitStageBean {

    private String grossProfitRise;
    private int gradeType;

    public String getGrossProfitRise() {
        return grossProfitRise;
    }

    public void setGrossProfitRise(String grossProfitRise) {
        this.grossProfitRise = grossProfitRise;
    }

    public int getGradeType() {
        return gradeType;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }
}
