/*
 * Immutable input carrying three integer ids for toggling a reaction: a smiley, a user and an
 * activity. The Builder collects them, and build() never throws. All three are primitives that
 * default to 0, so an id whose setter is never called is sent as 0.
 */
package type;

/**
 * Reaction Toggle Input
 */
public final class ActivityReactionToggleInput {
  private final int smiley_id;

  private final int user_id;

  private final int activity_id;

  ActivityReactionToggleInput(int smiley_id, int user_id, int activity_id) {
    this.smiley_id = smiley_id;
    this.user_id = user_id;
    this.activity_id = activity_id;
  }

  /**
   * Smiley Id
   */
  public int smiley_id() {
    return this.smiley_id;
  }

  /**
   * Member Id
   */
  public int user_id() {
    return this.user_id;
  }

  /**
   * Activity Id
   */
  public int activity_id() {
    return this.activity_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int smiley_id;

    private int user_id;

    private int activity_id;

    Builder() {
    }

    /**
     * Smiley Id
     */
    public Builder smiley_id(int smiley_id) {
      this.smiley_id = smiley_id;
      return this;
    }

    /**
     * Member Id
     */
    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Activity Id
     */
    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public ActivityReactionToggleInput build() {
      // Arguments follow the constructor's order of smiley, user, then activity. All three are
      // int, so swapping any two would still compile.
      return new ActivityReactionToggleInput(smiley_id, user_id, activity_id);
    }
  }
}
