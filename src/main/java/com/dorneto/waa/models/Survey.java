/*
 * Uses one class at three levels: a whole survey parsed from JSON, each of its questions, and an
 * answer to send built from a question id, option id and text. The JSON constructor walks
 * survey.result to find the questions. For each question it reads answers.result and
 * options.result, filling the question's answer list, choices and option ids. The getters return
 * the live lists.
 */
package com.dorneto.waa.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Either a whole survey (content, question count, questions) read from the Gson JSON of
 * GetSurvey.Get_activity, one of its questions, or one answer to send.
 */
public class Survey {
    private String content;
    private int totalQuestions;
    private ArrayList<Survey> surveys = new ArrayList<>();

    private String questionId;
    private String optionId;
    /** The question text, or the typed text of an answer. */
    private String questionName;
    /** The user's stored answers: the option id for a choice, else the typed text. */
    private ArrayList<String> answerList = new ArrayList<>();
    private ArrayList<Choices> choices = new ArrayList<>();
    private ArrayList<String> optionIdList = new ArrayList<>();

    public Survey(JSONObject obj) {
        content = obj.optString("content");
        JSONObject survey = obj.optJSONObject("survey");
        // Without a survey object only content is set; totalQuestions stays 0 and surveys stays
        // empty.
        if (survey == null) return;
        // total is read as given, not counted, so it can differ from surveys.size().
        totalQuestions = survey.optInt("total");
        JSONArray questions = survey.optJSONArray("result");
        // The null checks in the loop condition make a missing array behave as an empty one.
        for (int i = 0; questions != null && i < questions.length(); i++) {
            JSONObject q = questions.optJSONObject(i);
            // Questions are built with an empty optionId.
            Survey question = new Survey(q.optString("id"), "", q.optString("question_field"));
            JSONObject answers = q.optJSONObject("answers");
            JSONArray answerArray = answers == null ? null : answers.optJSONArray("result");
            for (int j = 0; answerArray != null && j < answerArray.length(); j++) {
                JSONObject a = answerArray.optJSONObject(j);
                String optId = a.optString("survey_optid");
                // An answer with an empty survey_optid is a typed answer. For example,
                // [{survey_optid:"", survey_text:"Fine"}, {survey_optid:"7"}] gives ["Fine", "7"].
                question.answerList.add(optId.isEmpty() ? a.optString("survey_text") : optId);
            }
            JSONObject options = q.optJSONObject("options");
            JSONArray optionArray = options == null ? null : options.optJSONArray("result");
            for (int j = 0; optionArray != null && j < optionArray.length(); j++) {
                JSONObject o = optionArray.optJSONObject(j);
                question.choices.add(new Choices(o.optString("sqid"), o.optString("option_id"),
                        o.optString("option_answer"), o.optString("id")));
                // optionIdList is filled in the same loop as choices, so index i of each list
                // refers to the same option.
                question.optionIdList.add(o.optString("option_id"));
            }
            surveys.add(question);
        }
    }

    public Survey(String questionId, String optionId, String questionName) {
        this.questionId = questionId;
        this.optionId = optionId;
        this.questionName = questionName;
    }

    public String getContent() {
        return content;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public ArrayList<Survey> getSurveys() {
        return surveys;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public ArrayList<String> getAnswerList() {
        return answerList;
    }

    public ArrayList<Choices> getChoices() {
        return choices;
    }

    public ArrayList<String> getOptionIdList() {
        return optionIdList;
    }
}
