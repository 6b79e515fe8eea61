/*
 * Wraps a single required option answer string. The Builder from builder() stores it through
 * option_answer(...), and build() throws IllegalStateException if it is still null and otherwise
 * creates the instance. An empty string passes the check.
 */
package type;

import javax.annotation.Nonnull;

/**
 * 
 * Survey Question Option
 *
 */
public final class SurveyOptionInput {
  private final @Nonnull String option_answer;

  SurveyOptionInput(@Nonnull String option_answer) {
    this.option_answer = option_answer;
  }

  public @Nonnull String option_answer() {
    return option_answer;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull String option_answer;

    Builder() {
    }

    public Builder option_answer(@Nonnull String option_answer) {
      this.option_answer = option_answer;
      return this;
    }

    public SurveyOptionInput build() {
      if (option_answer == null) throw new IllegalStateException("option_answer can't be null");
      return new SurveyOptionInput(option_answer);
    }
  }
}
