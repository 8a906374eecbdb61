/*
 * Holds one table row as thirteen text fields, each filled through its own setter. The class has
 * no getters, so apart from the columns that read its fields, only toString exposes the values,
 * listing all of them in declaration order.
 */
package com.obvilor.pigtreat.model;

/**
 * One row of the identification table. The field names are read by the table columns.
 */
public class CheckSickItem {

    /**
     * Every field starts as null and stays null until its setter runs; the setters store whatever
     * they get, null or empty text included, without any check.
     */
    private String name;
    private String age;
    private String season;
    private String style;
    private String temp;
    private String feet;
    private String pee;
    private String body;
    private String spirit;
    private String breathe;
    private String birth;
    private String pathology;
    private String treatment;

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setFeet(String feet) {
        this.feet = feet;
    }

    public void setPee(String pee) {
        this.pee = pee;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSpirit(String spirit) {
        this.spirit = spirit;
    }

    public void setBreathe(String breathe) {
        this.breathe = breathe;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setPathology(String pathology) {
        this.pathology = pathology;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    @Override
    public String toString() {
        // Concatenation prints an unset field as the text null, so with only name set to "A" the
        // result begins "CheckSickItem{name=A, age=null, season=null" and goes on the same way to
        // treatment.
        return "CheckSickItem{name=" + name
                + ", age=" + age
                + ", season=" + season
                + ", style=" + style
                + ", temp=" + temp
                + ", feet=" + feet
                + ", pee=" + pee
                + ", body=" + body
                + ", spirit=" + spirit
                + ", breathe=" + breathe
                + ", birth=" + birth
                + ", pathology=" + pathology
                + ", treatment=" + treatment
                + "}";
    }
}
