/*
 * Describes one survey question with a required field text, a required type string and an optional
 * list of SurveyOptionInput values, each made through its own builder. The Builder from builder()
 * collects the three values through chained setters, and build() throws IllegalStateException if
 * either string is null. Nothing ties question_type to options: a null or empty list passes with
 * any type.
 */
package type;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 
 * Survey Questions Options
 *
 */
public final class SurveyQuestionInput {
  private final @Nonnull String question_field;

  private final @Nonnull String question_type;

  /**
   * Kept as the reference given to the builder, not copied, so changes the caller makes to the
   * list afterwards show through options().
   */
  private final @Nullable List<SurveyOptionInput> options;

  SurveyQuestionInput(@Nonnull String question_field, @Nonnull String question_type,
      @Nullable List<SurveyOptionInput> options) {
    this.question_field = question_field;
    this.question_type = question_type;
    this.options = options;
  }

  public @Nonnull String question_field() {
    return question_field;
  }

  public @Nonnull String question_type() {
    return question_type;
  }

  public @Nullable List<SurveyOptionInput> options() {
    return options;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull String question_field;

    private @Nonnull String question_type;

    private @Nullable List<SurveyOptionInput> options;

    Builder() {
    }

    public Builder question_field(@Nonnull String question_field) {
      this.question_field = question_field;
      return this;
    }

    public Builder question_type(@Nonnull String question_type) {
      this.question_type = question_type;
      return this;
    }

    public Builder options(@Nullable List<SurveyOptionInput> options) {
      this.options = options;
      return this;
    }

    public SurveyQuestionInput build() {
      if (question_field == null) throw new IllegalStateException("question_field can't be null");
      if (question_type == null) throw new IllegalStateException("question_type can't be null");
      return new SurveyQuestionInput(question_field, question_type, options);
    }
  }
}
