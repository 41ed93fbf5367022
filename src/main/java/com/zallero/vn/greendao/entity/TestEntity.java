package com.zallero.vn.greendao.entity;

/**
 * Plain record of one test question with four answers, the correct answer, an explanation, a
 * reference and a type.
 */
public class TestEntity {
    public Long id;

	public String question;
	public String answer1;
	public String answer2;
	public int answer3;
	public String answer4;
	public String correct;
	public String explain;
	public String ref;
	public String type;

}
