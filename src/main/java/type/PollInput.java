/*
 * Holds the four optional values of a poll. A caller gets a Builder from builder(), sets any of
 * the fields in any order through chained setters, and calls build() to copy them into a PollInput
 * whose final fields are read back through same-named accessors. The constructor is
 * package-private, so code outside the type package must go through the builder. build() checks
 * nothing, so any field left unset comes out as null.
 */
package type;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 
 * Poll Options
 *
 */
public final class PollInput {
  private final @Nullable Integer activity_id;

  /**
   * The option list is kept as the reference passed to the builder and is not copied, so the
   * caller and this object share the same list.
   */
  private final @Nullable List<String> bpolls_input_options;

  private final @Nullable String bpolls_multiselect;

  private final @Nullable String bpolls_close_date;

  PollInput(@Nullable Integer activity_id, @Nullable List<String> bpolls_input_options,
      @Nullable String bpolls_multiselect, @Nullable String bpolls_close_date) {
    this.activity_id = activity_id;
    this.bpolls_input_options = bpolls_input_options;
    this.bpolls_multiselect = bpolls_multiselect;
    this.bpolls_close_date = bpolls_close_date;
  }

  public @Nullable Integer activity_id() {
    return activity_id;
  }

  public @Nullable List<String> bpolls_input_options() {
    return bpolls_input_options;
  }

  public @Nullable String bpolls_multiselect() {
    return bpolls_multiselect;
  }

  public @Nullable String bpolls_close_date() {
    return bpolls_close_date;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer activity_id;

    private @Nullable List<String> bpolls_input_options;

    private @Nullable String bpolls_multiselect;

    private @Nullable String bpolls_close_date;

    Builder() {
    }

    public Builder activity_id(@Nullable Integer activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public Builder bpolls_input_options(@Nullable List<String> bpolls_input_options) {
      this.bpolls_input_options = bpolls_input_options;
      return this;
    }

    public Builder bpolls_multiselect(@Nullable String bpolls_multiselect) {
      this.bpolls_multiselect = bpolls_multiselect;
      return this;
    }

    public Builder bpolls_close_date(@Nullable String bpolls_close_date) {
      this.bpolls_close_date = bpolls_close_date;
      return this;
    }

    /**
     * Builder fields persist after this call, so calling build() again on the same builder repeats
     * the earlier values unless the setters are called again.
     */
    public PollInput build() {
      return new PollInput(activity_id, bpolls_input_options, bpolls_multiselect, bpolls_close_date);
    }
  }
}
