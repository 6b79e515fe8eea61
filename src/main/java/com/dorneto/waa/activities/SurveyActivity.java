/*
 * Shows a survey one question at a time, using data fetched over GraphQL through ApiHelper, and
 * sends all the answers in one mutation. iniViews shows the loading view and calls loadData, which
 * requests the survey and wires the next button; dataCallback turns the reply into JSON for
 * loadedData(JSONObject), which fills surveys and renders the question at questionIndex through
 * loadQuestions. A choice tap or typed text becomes a pending question-id and value pair, which
 * the next button moves into surveyAnswers before advancing. On the last question
 * submitSurveyAnswer posts the list, and a successful reply sets RESULT_OK and closes the screen.
 * A survey with stored answers is shown read-only, and the button only steps through it and closes
 * it.
 */
package com.dorneto.waa.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Choices;
import com.dorneto.waa.models.Survey;
import com.dorneto.waa.queries.AnswerSurvey;
import com.dorneto.waa.queries.GetSurvey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONObject;

import type.SurveyAnswerInput;

public class SurveyActivity extends BaseRecyclerActivity {
    private RelativeLayout viewLoading;
    private TextView txtSurveyQuestion;
    private EditText txtSurveyAnswer;
    private RadioGroup choiceLayout;
    private Button btnSurveyNext;
    private TextView txtQuestionNbr;
    private TextView txtQuestionTotal;

    private ApiHelper apiHelper;

    /**
     * Read from the "activityId" intent extra in loadData, 0 when absent, and sent with the
     * current user's id to fetch the survey.
     */
    private int activityId;

    /**
     * Questions in display order, which is the reverse of the order Survey.getSurveys returns
     * them; questionIndex indexes into this list.
     */
    private ArrayList<Survey> surveys = new ArrayList<>();
    /**
     * Answers gathered so far, one appended per question as the user moves forward;
     * submitSurveyAnswer only sends when this holds exactly as many entries as surveys.
     */
    private ArrayList<Survey> surveyAnswers = new ArrayList<>();
    /**
     * Choices of the question on screen, reversed at the end of loadQuestions so that a radio
     * button's child index in choiceLayout selects that button's own choice.
     */
    private ArrayList<Choices> choices = new ArrayList<>();
    /**
     * Pending answer for the current question: element 0 is the question id and element 1 is the
     * option id or the typed text. It stays empty until a choice is tapped, and it is cleared
     * after each step.
     */
    private ArrayList<String> tempAnswer = new ArrayList<>();
    private ArrayList<String> spinnerItems = new ArrayList<>();
    private ArrayAdapter<String> adp;
    private Spinner spinnerQuestion;
    private String content;
    /**
     * Shown after the question number as "/n". It comes from the survey data, while navigation
     * counts surveys.size().
     */
    private int totalQuestions;
    /**
     * Zero-based position in surveys of the question on screen; it starts at 0 and only ever
     * increases.
     */
    private int questionIndex;
    /**
     * Set to true by loadQuestions as soon as a shown question has a stored answer, and never set
     * back to false here; it switches the button to read-only navigation.
     */
    private boolean isSurveyAnswered = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_survey;
    }

    @Override
    public void iniData() {
        super.iniData();
        apiHelper = new ApiHelper(this);

        hasBack = true;
        viewTitle = "Answer Survey";
        hasTitle = true;

        adapter.setCurrentAuthor(currentUser);
    }

    @Override
    public void iniViews() {
        super.iniViews();

        viewLoading = (RelativeLayout) findViewById(R.id.view_loading);
        txtSurveyQuestion = (TextView) findViewById(R.id.txt_survey_question);
        txtSurveyAnswer = (EditText) findViewById(R.id.txt_survey_answer);
        choiceLayout = (RadioGroup) findViewById(R.id.choice_layout);
        btnSurveyNext = (Button) findViewById(R.id.btn_question_next);
        txtQuestionNbr = (TextView) findViewById(R.id.txt_quest_nbr);
        txtQuestionTotal = (TextView) findViewById(R.id.txt_quest_total);

        // The loading view stays up until loadedData(JSONObject) or a failed fetch hides it.
        viewLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();

        Intent intent = getIntent();

        if (intent == null)
            finish();

        activityId = intent.getIntExtra("activityId", 0);

        // This only starts the request; the first question is rendered later, from dataCallback.
        getSurvey();

        // The branch depends on which input is visible. loadQuestions hides the text field for
        // choice questions, so GONE means the answer must come from tempAnswer, which a radio
        // button tap fills.
        btnSurveyNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (txtSurveyAnswer.getVisibility() == View.GONE) {
                    // An already answered survey may advance with nothing selected, because its
                    // answers are only displayed.
                    if (tempAnswer.size() == 0 && !isSurveyAnswered) {
                        showToastWhite("Please answer the question.");
                    } else {
                        // Tests whether the last question is on screen. With 3 questions that is
                        // questionIndex 2, since 2 + 1 == 3.
                        if (questionIndex + 1 == surveys.size()) {
                            if (!isSurveyAnswered) {
                                // After a failed submit the last answer is already in the list.
                                // Dropping it first keeps the size at surveys.size() rather than
                                // one more, which submitSurveyAnswer requires. With 3 questions: 3
                                // stored, remove to 2, add back to 3.
                                if (surveyAnswers.size() == surveys.size())
                                    surveyAnswers.remove(surveyAnswers.size() - 1);
                                // A choice answer leaves the last argument empty;
                                // submitSurveyAnswer sends it as an option id because getOptionId
                                // is non-empty.
                                surveyAnswers.add(new Survey(tempAnswer.get(0), tempAnswer.get(1), ""));
                                tempAnswer.clear();

                                submitSurveyAnswer();
                            } else {
                                // Nothing is sent for a survey that already has answers; the
                                // screen just returns RESULT_OK and closes.
                                loadedData();
                            }
                        } else {
                            if (!isSurveyAnswered) {
                                // No answer is recorded in read-only mode, where tempAnswer may be
                                // empty and get(0) would throw.
                                surveyAnswers.add(new Survey(tempAnswer.get(0), tempAnswer.get(1), ""));
                            }

                            questionIndex++;

                            // loadQuestions clears and rebuilds the radio group, so the old
                            // selection cannot carry over; tempAnswer is emptied next for the same
                            // reason.
                            loadQuestions(questionIndex);

                            tempAnswer.clear();

                            // The label is one-based: moving to index 1 shows "Question No. 2".
                            txtQuestionNbr.setText("Question No. " + (questionIndex + 1));

                            // On reaching the last question, the button reads Done for a read-only
                            // survey and Submit otherwise, and it gets the highlighted background.
                            if (questionIndex + 1 == surveys.size()) {
                                if (isSurveyAnswered)
                                    btnSurveyNext.setText("Done");
                                else
                                    btnSurveyNext.setText("Submit");
                                btnSurveyNext.setBackgroundResource(R.drawable.sel_btn);
                            }

                        }
                    }
                } else {
                    // Blank or whitespace-only text is refused, but the untrimmed text is what
                    // gets stored.
                    if (!txtSurveyAnswer.getText().toString().trim().equals("")) {
                        if (questionIndex + 1 == surveys.size()) {
                            if (!isSurveyAnswered) {
                                String questionId = surveys.get(questionIndex).getQuestionId();
                                String ans = txtSurveyAnswer.getText().toString();

                                tempAnswer.clear();
                                tempAnswer.add(questionId);
                                tempAnswer.add(ans);

                                // Same replacement of an earlier stored last answer as in the
                                // choice branch, so a retried submit still has one answer per
                                // question.
                                if (surveyAnswers.size() == surveys.size())
                                    surveyAnswers.remove(surveyAnswers.size() - 1);
                                // A text answer leaves the option slot empty, so
                                // submitSurveyAnswer sends it as survey_text.
                                surveyAnswers.add(new Survey(tempAnswer.get(0), "" , tempAnswer.get(1)));

                                submitSurveyAnswer();
                            } else {
                                loadedData();
                            }
                        } else {
                            tempAnswer = new ArrayList<>();
                            tempAnswer.clear();

                            String questionId = surveys.get(questionIndex).getQuestionId();
                            String ans = txtSurveyAnswer.getText().toString();

                            tempAnswer.add(questionId);
                            tempAnswer.add(ans);

                            surveyAnswers.add(new Survey(tempAnswer.get(0), "", tempAnswer.get(1)));

                            questionIndex++;

                            // Rendering the next question resets the text field, which is emptied,
                            // or filled with the stored answer when one exists.
                            loadQuestions(questionIndex);

                            tempAnswer.clear();

                            txtQuestionNbr.setText("Question No. " + (questionIndex + 1));

                            if (questionIndex + 1 == surveys.size()) {
                                if (isSurveyAnswered)
                                    btnSurveyNext.setText("Done");
                                else
                                    btnSurveyNext.setText("Submit");
                                btnSurveyNext.setBackgroundResource(R.drawable.sel_btn);
                            }

                        }
                    } else {
                        showToastWhite("Please answer the question.");
                    }
                }
            }
        });
    }

    /**
     * Builds one SurveyAnswerInput per entry in surveyAnswers, each tagged with the current user's
     * id and either an option id or typed text, and sends them all in a single answerSurvey call.
     */
    private void submitSurveyAnswer() {
        List<SurveyAnswerInput> surveyAnswerInputList;
        SurveyAnswerInput.Builder surveyInput;

        // Sends only a complete set. With 4 questions and 3 answers collected, nothing is sent and
        // a toast asks for the rest.
        if (surveyAnswers.size() == surveys.size()) {
            surveyAnswerInputList = new ArrayList<>();
            for (int i = 0; i < surveyAnswers.size(); i++) {
                surveyInput = SurveyAnswerInput.builder();

                surveyInput.survey_qid(surveyAnswers.get(i).getQuestionId());
                surveyInput.user_id(currentUser.getId());

                // An empty option id marks a text answer, whose text is read back through
                // getQuestionName.
                if (!surveyAnswers.get(i).getOptionId().equals(""))
                    surveyInput.survey_optid(surveyAnswers.get(i).getOptionId());
                else
                    surveyInput.survey_text(surveyAnswers.get(i).getQuestionName());
                surveyAnswerInputList.add(surveyInput.build());
            }
            // The loading view covers the screen until the callback hides it on failure or closes
            // the screen on success.
            viewLoading.setVisibility(View.VISIBLE);
            apiHelper.answerSurvey(surveyAnswerInputList, answerSurveyCallback);
        } else {
            showToastWhite("There is still unanswered question.");
        }
    }

    /**
     * Runs off the UI thread, so view changes go through runOnUiThread. On GraphQL errors or a
     * transport failure, the loading view is hidden and the user can press Submit again. That
     * retry is why the click handler drops a stored last answer before adding it again.
     */
    private ApolloCall.Callback<AnswerSurvey.Data> answerSurveyCallback = new ApolloCall.Callback<AnswerSurvey.Data>() {
        @Override
        public void onResponse(@Nonnull Response<AnswerSurvey.Data> response) {
            Log.e("PostActivity", "Survey");
            if (response.hasErrors()) {
                Log.e("PostActivity", "Post Failed. Try Again");
                Log.e("Answer Survey", "ERROR: " + response.errors());
                runOnUiThread(() -> {
                    viewLoading.setVisibility(View.GONE);
                    showToastWhite("Failed to submit answers. Please try again.");
                });
            } else {
                Log.e("PostActivity", "before loadedData");
                // Reads the date of the first created answer only to log it.
                Log.e("Answer Survey", "" + response.data().create_survey_answer().get(0).date_answered());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite("Your answers has been submitted!");
                    }
                });

                // Sets RESULT_OK and finishes the activity, ending the survey screen.
                loadedData();
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("Answer Survey", "FAILURE: " + e.getMessage());
            runOnUiThread(() -> {
                viewLoading.setVisibility(View.GONE);
                showToastWhite("Failed to submit answers. Please try again.");
            });
        }
    };

    private void getSurvey() {
        // The reply arrives asynchronously in dataCallback.
        apiHelper.getSurvey(activityId, currentUser.getId(), dataCallback);
    }

    /**
     * On success, the get_activity payload is serialised with Gson and parsed again by
     * Utils.getJsonObject, so that Survey can be built from a JSONObject. On GraphQL errors it
     * only logs, and the loading view stays shown; a transport failure shows a toast and closes
     * the screen.
     */
    private ApolloCall.Callback<GetSurvey.Data> dataCallback = new ApolloCall.Callback<GetSurvey.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetSurvey.Data> response) {
            if (response.hasErrors()) {
                Log.e("SURVEY ERROR", "ERROR: " + response.errors());
            } else {
                GetSurvey.Get_activity surveyData = response.data().get_activity();

                JSONObject obj = Utils.getJsonObject(new Gson().toJson(surveyData));
                loadedData(obj);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("SURVEY ERROR", "FAILURE: " + e.getMessage());
            runOnUiThread(() -> {
                viewLoading.setVisibility(View.GONE);
                showToastWhite("Failed to load survey.");
                finish();
            });
        }
    };

    private void loadedData(JSONObject obj) {
        // Posted to the UI thread because it touches views and is reached from the network
        // callback.
        runOnUiThread(() -> {
            Survey survey = new Survey(obj);
            surveys = survey.getSurveys();
            totalQuestions = survey.getTotalQuestions();
            txtQuestionTotal.setText("/" + totalQuestions);
            content = survey.getContent();
            // The reversal sets the display order: questionIndex 0 is then the last question
            // Survey returned.
            Collections.reverse(surveys);

            for (int i = 0; i < surveys.size(); i++) {
                Log.e("SURVEYYY", "QUESTION: " + surveys.get(i).getQuestionName());
            }

            viewLoading.setVisibility(View.GONE);
            // On the first load questionIndex is still 0, so this shows the first question.
            loadQuestions(questionIndex);
        });
    }

    /**
     * Renders surveys[index]. For a question with choices it hides the text field and builds one
     * RadioButton per choice; otherwise it shows the text field. A stored answer makes the
     * question read-only and sets isSurveyAnswered for the rest of the screen.
     */
    private void loadQuestions(int index) {

        //RADIO BUTTON CREATION
        txtSurveyQuestion.setText(surveys.get(index).getQuestionName());
        choiceLayout.removeAllViews();
        choices = new ArrayList<>();

        if (!surveys.get(index).getAnswerList().isEmpty()) {
            // Once set, this flag is never cleared, so it also governs later questions.
            isSurveyAnswered = true;
        }

        Log.e("CHOICES", "COUNT: " + surveys.get(index).getChoices().size());

        if (surveys.get(index).getChoices().size() != 0) {
            txtSurveyAnswer.setVisibility(View.GONE);
            choices = surveys.get(index).getChoices();

            for (int i = 0; i < choices.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                inflater.inflate(R.layout.options_item, null);
                final RadioButton radioButton = new RadioButton(this);
                radioButton.setBackgroundResource(R.drawable.sel_layout_border);
                radioButton.setText(choices.get(i).getChoice());
                // The minimum height and the top margin below are in pixels, and the text size is
                // in sp.
                radioButton.setMinHeight(130);
                radioButton.setTextSize(12);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 20, 0, 0);
                radioButton.setLayoutParams(params);

                // Inserted at position i, so until the reversal below the child order matches
                // choices.
                choiceLayout.addView(radioButton, i);

                // setButtonTintList exists only from Lollipop; older versions fall back to the
                // highlight colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)
                    );

                    radioButton.setButtonTintList(colorStateList);//set the color tint list
                } else {
                    radioButton.setHighlightColor(getResources().getColor(android.R.color.darker_gray));
                }

                // Read-only mode: buttons are disabled, and the one whose entry at the same
                // position i in getOptionIdList equals the first stored answer is styled as
                // selected. getOptionIdList must therefore line up with choices.
                if (!surveys.get(index).getAnswerList().isEmpty()) {
                    radioButton.setEnabled(false);

                    Log.e("optionId", ":::" + surveys.get(index).getAnswerList().get(0) + ":::" + surveys.get(index).getOptionIdList().get(i));
                    if (surveys.get(index).getAnswerList().get(0).equals(surveys.get(index).getOptionIdList().get(i))) {
                        radioButton.setBackgroundResource(R.drawable.sel_btn);
                        radioButton.setTextColor(getResources().getColor(R.color.color_white));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_white)
                            );

                            radioButton.setButtonTintList(colorStateList);
                        } else {
                            radioButton.setHighlightColor(getResources().getColor(R.color.color_white));
                        }
                    }
                }

                // The choice is looked up by the button's child index at tap time, which is after
                // the reversal below; reversing choices at the end keeps that index pointing at
                // this button's own choice. The pair is stored as question id, then option id.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        tempAnswer = new ArrayList<>();
                        tempAnswer.clear();

                        Log.e("CLICK RADIO", "CLICK: " + ((RadioGroup) view.getParent()).indexOfChild(view));
                        Log.e("OPT ID", "ID: " + choices.get(((RadioGroup) view.getParent()).indexOfChild(view)).getOptionId());

                        String optId = choices.get(((RadioGroup) view.getParent()).indexOfChild(view)).getOptionId();
                        String sqid = choices.get(((RadioGroup) view.getParent()).indexOfChild(view)).getSqid();

                        tempAnswer.add(sqid);
                        tempAnswer.add(optId);
                    }
                });

                // RadioGroup unchecks the previously checked button, so its listener restores the
                // bordered, grey-tinted style while the new one turns white on the highlighted
                // background.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setBackgroundResource(R.drawable.sel_btn);
                            radioButton.setTextColor(getResources().getColor(R.color.color_white));

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_white)
                                );

                                radioButton.setButtonTintList(colorStateList);//set the color tint list
                            } else {
                                radioButton.setHighlightColor(getResources().getColor(R.color.color_white));
                            }
                        } else {
                            radioButton.setBackgroundResource(R.drawable.sel_layout_border);
                            radioButton.setTextColor(getResources().getColor(R.color.color_black));

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)
                                );

                                radioButton.setButtonTintList(colorStateList);
                            } else {
                                radioButton.setHighlightColor(getResources().getColor(android.R.color.darker_gray));
                            }
                        }
                    }
                });
            }

            //REVERSE THE LIST
            ArrayList<View> views = new ArrayList<>();
            // The group is rebuilt in reverse, so the last choice ends up on top. With choices A,
            // B, C, the children A, B, C become C, B, A.
            for (int i = 0; i < choiceLayout.getChildCount(); i++) {
                views.add(choiceLayout.getChildAt(i));
            }

            choiceLayout.removeAllViews();

            for (int i = views.size() - 1; i >= 0; i--) {
                choiceLayout.addView(views.get(i));
            }

        } else {
            // A stored answer is shown disabled in black; otherwise the field is emptied so text
            // from the previous question does not carry over.
            txtSurveyAnswer.setVisibility(View.VISIBLE);

            if (!surveys.get(index).getAnswerList().isEmpty()) {
                txtSurveyAnswer.setEnabled(false);
                txtSurveyAnswer.setTextColor(Color.parseColor("#000000"));
                txtSurveyAnswer.setText(surveys.get(index).getAnswerList().get(0));
            } else {
                txtSurveyAnswer.setText("");
            }
        }
        // Reversing choices to C, B, A matches the new child order, so tapping the top child
        // (index 0) reads C. For a text question choices is an empty list and this has no effect.
        Collections.reverse(choices);
    }

    /**
     * Closing path for both a successful submit and a read-only survey; it always reports
     * RESULT_OK to the caller.
     */
    private void loadedData() {
        Log.e("PostActivity", "loadedData");
        postResultFinish(true);
        finish();
    }

    /**
     * The outcome is in the result code, RESULT_OK for true; the extra is a fixed "test" string.
     */
    private void postResultFinish(boolean result) {
        Intent intent = new Intent();
        intent.putExtra("test", "test");
        setResult(result ? RESULT_OK : RESULT_CANCELED, intent);
    }
}
