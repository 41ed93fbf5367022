/*
 * Wraps one array of question entries, exposed through a getter and setter with no copying.
 */
package com.zallero.vn.dto;

public class QuestionDto {
    private QuestionDtoQuestions[] Questions;

    public QuestionDtoQuestions[] getQuestions ()
    {
        return Questions;
    }

    public void setQuestions (QuestionDtoQuestions[] Questions)
    {
        this.Questions = Questions;
    }

}
