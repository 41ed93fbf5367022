package com.zallero.vn.dto;

import com.zallero.vn.greendao.entity.Test;

/**
 * One question of a JLPT json file; correct is the 1-based number of the right answer.
 */
public class QuestionDtoQuestions {
    private Long id;
    private String question;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String correct;

    public Test convert2Test() {
        // explain, ref, type and level stay null. The id is passed as given and may be null.
        return new Test(id, question, answer1, answer2, answer3, answer4, correct, null, null, null, null);
    }
}
