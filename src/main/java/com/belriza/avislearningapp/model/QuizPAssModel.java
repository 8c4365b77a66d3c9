/*
 * Bundles a list of QuizModel questions into one Parcelable, so the whole set, each question's
 * selected_ans included, can be passed between Android components in a single object. The list is
 * the only state this class holds.
 */
package com.belriza.avislearningapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuizPAssModel implements Parcelable {

    public List<QuizModel> questionDataModelList;


    public QuizPAssModel() {
    }

    public List<QuizModel> getQuestionDataModelList() {
        return questionDataModelList;
    }

    public void setQuestionDataModelList(List<QuizModel> questionDataModelList) {
        this.questionDataModelList = questionDataModelList;
    }

    public QuizPAssModel(Parcel in) {
        // createTypedArrayList rebuilds each element through QuizModel.CREATOR. It returns null
        // when a null list was written.
        questionDataModelList = in.createTypedArrayList(QuizModel.CREATOR);
    }

    public static final Creator<QuizPAssModel> CREATOR = new Creator<QuizPAssModel>() {
        @Override
        public QuizPAssModel createFromParcel(Parcel in) {
            return new QuizPAssModel(in);
        }

        @Override
        public QuizPAssModel[] newArray(int size) {
            return new QuizPAssModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list length and then each element through its own writeToParcel. A null list
        // is written as length -1, which the constructor turns back into null.
        dest.writeTypedList(questionDataModelList);
    }


}
