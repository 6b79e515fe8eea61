/*
 * Carries one user's answer to a survey question: a required question id, an optional option id,
 * optional free text, and an int user id. The Builder from builder() collects these through
 * chained setters, and build() rejects a null survey_qid with IllegalStateException before
 * constructing. Neither survey_optid nor survey_text is required, so both, one or neither may be
 * set. user_id becomes 0 if its setter is not called.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 
 * Survey Answer Input
 *
 */
public final class SurveyAnswerInput {
  /**
   * The ids are held as strings, so no numeric parsing or range check happens here.
   */
  private final @Nonnull String survey_qid;

  private final @Nullable String survey_optid;

  private final @Nullable String survey_text;

  private final int user_id;

  SurveyAnswerInput(@Nonnull String survey_qid, @Nullable String survey_optid,
      @Nullable String survey_text, int user_id) {
    this.survey_qid = survey_qid;
    this.survey_optid = survey_optid;
    this.survey_text = survey_text;
    this.user_id = user_id;
  }

  public @Nonnull String survey_qid() {
    return survey_qid;
  }

  public @Nullable String survey_optid() {
    return survey_optid;
  }

  public @Nullable String survey_text() {
    return survey_text;
  }

  public int user_id() {
    return user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull String survey_qid;

    private @Nullable String survey_optid;

    private @Nullable String survey_text;

    private int user_id;

    Builder() {
    }

    public Builder survey_qid(@Nonnull String survey_qid) {
      this.survey_qid = survey_qid;
      return this;
    }

    public Builder survey_optid(@Nullable String survey_optid) {
      this.survey_optid = survey_optid;
      return this;
    }

    public Builder survey_text(@Nullable String survey_text) {
      this.survey_text = survey_text;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public SurveyAnswerInput build() {
      if (survey_qid == null) throw new IllegalStateException("survey_qid can't be null");
      return new SurveyAnswerInput(survey_qid, survey_optid, survey_text, user_id);
    }
  }
}
