/*
 * Carries a report as two int ids plus a type string and a description string. builder() returns a
 * Builder, chained setters fill it, and build() validates the values before calling the
 * package-private constructor. type and description must be non-null, while user_id and
 * activity_id are primitives that default to 0 when unset and are not checked.
 */
package type;

import javax.annotation.Nonnull;

/**
 * 
 * Report Fields
 *
 */
public final class ReportInput {
  private final int user_id;

  private final int activity_id;

  private final @Nonnull String type;

  private final @Nonnull String description;

  ReportInput(int user_id, int activity_id, @Nonnull String type, @Nonnull String description) {
    this.user_id = user_id;
    this.activity_id = activity_id;
    this.type = type;
    this.description = description;
  }

  public int user_id() {
    return user_id;
  }

  public int activity_id() {
    return activity_id;
  }

  public @Nonnull String type() {
    return type;
  }

  public @Nonnull String description() {
    return description;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int user_id;

    private int activity_id;

    private @Nonnull String type;

    private @Nonnull String description;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    public Builder description(@Nonnull String description) {
      this.description = description;
      return this;
    }

    /**
     * Checks type before description, so with both missing the exception message names type. The
     * ids are not range-checked, so 0 or negative values pass.
     */
    public ReportInput build() {
      if (type == null) throw new IllegalStateException("type can't be null");
      if (description == null) throw new IllegalStateException("description can't be null");
      return new ReportInput(user_id, activity_id, type, description);
    }
  }
}
