/*
 * Carries one question between screens. The constructor builds listAns from the four answers.
 * writeToParcel and the Parcel constructor use one order: id through writeValue, then the ten text
 * fields, then userAns. TestDao maps everything except listAns and userAns to columns.
 */
package com.zallero.vn.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Plain record of one test question with four answers, the correct answer, an explanation, a
 * reference, a type and a level; listAns holds the four answers and userAns the chosen one.
 */
public class Test implements Parcelable {
    public Long id;

	public String question;
	public String answer1;
	public String answer2;
	public String answer3;
	public String answer4;
	public String correct;
	public String explain;
	public String ref;
	public String type;
	public String level;
	public List<String> listAns;
	public String userAns;

	public Test(Long id, String question, String answer1, String answer2, String answer3, String answer4,
			String correct, String explain, String ref, String type, String level) {
		this.id = id;
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correct = correct;
		this.explain = explain;
		this.ref = ref;
		this.type = type;
		this.level = level;
		// The list holds the answer values as they are at construction, so later changes to
		// answer1–answer4 leave it unchanged. Arrays.asList also gives a fixed size, so add and
		// remove throw.
		listAns = Arrays.asList(answer1, answer2, answer3, answer4);
	}

	protected Test(Parcel in) {
		// readValue pairs with writeValue, so a null id survives the trip. Going through the main
		// constructor rebuilds listAns from the parcelled answers.
		this((Long) in.readValue(Long.class.getClassLoader()), in.readString(), in.readString(), in.readString(),
				in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
				in.readString(), in.readString());
		// Read last because it is written last. The main constructor does not take it, hence the
		// separate assignment.
		userAns = in.readString();
	}

	public static final Creator<Test> CREATOR = new Creator<Test>() {
		@Override
		public Test createFromParcel(Parcel in) {
			return new Test(in);
		}

		@Override
		public Test[] newArray(int size) {
			return new Test[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		// This order must match the reads in the Parcel constructor exactly. Swapping two entries
		// would put values into the wrong fields on the other side.
		for (String s : new String[]{question, answer1, answer2, answer3, answer4, correct, explain, ref, type, level, userAns}) {
			dest.writeString(s);
		}
	}

	public String getQuestion() {
		return question;
	}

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

	public String getCorrect() {
		return correct;
	}
}
