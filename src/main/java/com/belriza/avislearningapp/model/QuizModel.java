/*
 * Holds one multiple-choice question with four option texts, the answer value and selected_ans,
 * filled by Gson and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel read and write twelve strings in the same fixed order, with selected_ans placed
 * before status. The quizModels list maps to the quizmodel JSON key through Gson and is not among
 * the twelve parceled strings.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizModel implements Parcelable {
    @SerializedName("quizmodel")
    public List<QuizModel> quizModels;
    @SerializedName("mcq_id")
    public String mcqId;
    @SerializedName("question")
    public String question;
    @SerializedName("option1")
    public String option1;
    @SerializedName("option2")
    public String option2;
    @SerializedName("option3")
    public String option3;
    @SerializedName("option4")
    public String option4;
    /**
     * Kept as raw text; this class never compares it with the options or with selected_ans.
     */
    @SerializedName("answer")
    public String answer;
    @SerializedName("disp_order")
    public String dispOrder;
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("updated_date")
    public String updatedDate;
    @SerializedName("status")
    public String status;
    /**
     * The snake_case name is matched by its getter and setter. Its slot in the parcel falls
     * between updatedDate and status.
     */
    @SerializedName("selected_ans")
    public String selected_ans;

    public static final Creator<QuizModel> CREATOR = new Creator<QuizModel>() {
        @Override
        public QuizModel createFromParcel(Parcel in) {
            return new QuizModel(in);
        }

        @Override
        public QuizModel[] newArray(int size) {
            return new QuizModel[size];
        }
    };

    /**
     * Leaves every field null. Because this constructor has no arguments, Gson uses it, and other
     * code can build an empty question and fill it through the setters.
     */
    public QuizModel() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDispOrder() {
        return dispOrder;
    }

    public String getMcqId() {
        return mcqId;
    }


    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The live list is returned, so changes a caller makes to it change this question's list.
     */
    public List<QuizModel> getQuizModels() {
        return quizModels;
    }

    public String getSelected_ans() {
        return selected_ans;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDispOrder(String dispOrder) {
        this.dispOrder = dispOrder;
    }

    public void setMcqId(String mcqId) {
        this.mcqId = mcqId;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuizModels(List<QuizModel> quizModels) {
        this.quizModels = quizModels;
    }

    public void setSelected_ans(String selected_ans) {
        this.selected_ans = selected_ans;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in the order the Parcel constructor reads them. selected_ans comes
     * just before status on both sides, so reordering only one side would swap the chosen answer
     * and the status text on the receiving end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mcqId);
        dest.writeString(question);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeString(answer);
        dest.writeString(dispOrder);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
        dest.writeString(selected_ans);
        dest.writeString(status);
    }

    /**
     * Mirrors writeToParcel line for line. readString returns null wherever null was written, so a
     * question with no selected_ans keeps it null after the round trip.
     */
    public QuizModel(Parcel in) {
        mcqId = in.readString();
        question = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        answer = in.readString();
        dispOrder = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        selected_ans = in.readString();
        status = in.readString();
    }
}
