/*
 * This holder has no @SerializedName keys and is filled through its setters. Every field starts as
 * null until it is set, and the getters return each value unchanged.
 */
package com.belriza.avislearningapp.model;

/**
 * One answered quiz question as the result screen lists it: the question, its four answers, the
 * right answer's letter and the letter the user chose.
 */
public class ViewResultModel {

    public String question;
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    /**
     * This holds the right option's letter, "A" to "D", in the same form the mcq call's answer
     * field uses.
     */
    public String rightAns;
    /**
     * Both letters are Strings, so compare rightAns with selected_ans using equals, never ==.
     */
    public String selected_ans;

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public String getQuestion() {
        return question;
    }

    public String getRightAns() {
        return rightAns;
    }

    public String getSelected_ans() {
        return selected_ans;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public void setSelected_ans(String selected_ans) {
        this.selected_ans = selected_ans;
    }
}
