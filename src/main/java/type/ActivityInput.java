/*
 * Immutable GraphQL input describing an activity: a user, content, status and type, plus an
 * optional component, title, id, hidden value and two association ids. Instances come only from
 * Builder, because the constructor is package-private. build() checks content, status and type in
 * that order and throws IllegalStateException naming the first one missing. Nullable fields stay
 * null when unset, and user defaults to 0 because it is a primitive.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Activity Input
 */
public final class ActivityInput {
  /**
   * A nullable Integer, so an unset value (null) stays distinct from 0.
   */
  private final @Nullable Integer hidden;

  /**
   * A primitive, so it is never null. If the Builder's user() is never called, it is 0.
   */
  private final int user;

  private final @Nullable String component;

  private final @Nonnull String content;

  private final @Nullable Integer prime_association;

  private final @Nullable Integer secondary_association;

  private final @Nonnull String status;

  private final @Nullable String title;

  private final @Nonnull String type;

  private final @Nullable String id;

  /**
   * hidden comes last here although it is declared first. Keep build() passing arguments in this
   * parameter order: several neighbouring parameters share a type, so a swap would still compile.
   */
  ActivityInput(int user, @Nullable String component, @Nonnull String content,
      @Nullable Integer prime_association, @Nullable Integer secondary_association,
      @Nonnull String status, @Nullable String title, @Nonnull String type, @Nullable String id,
      @Nullable Integer hidden) {
    this.user = user;
    this.component = component;
    this.content = content;
    this.prime_association = prime_association;
    this.secondary_association = secondary_association;
    this.status = status;
    this.title = title;
    this.type = type;
    this.id = id;
    this.hidden = hidden;
  }

  /**
   * User Id
   */
  public int user() {
    return this.user;
  }

  /**
   * Component Type
   */
  public @Nullable String component() {
    return this.component;
  }

  /**
   * Activity Content
   */
  public @Nonnull String content() {
    return this.content;
  }

  /**
   * Prime Association
   */
  public @Nullable Integer prime_association() {
    return this.prime_association;
  }

  /**
   * Secondary Association
   */
  public @Nullable Integer secondary_association() {
    return this.secondary_association;
  }

  /**
   * Activity Status
   */
  public @Nonnull String status() {
    return this.status;
  }

  /**
   * Activty Title
   */
  public @Nullable String title() {
    return this.title;
  }

  /**
   * Activity Type
   */
  public @Nonnull String type() {
    return this.type;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable Integer hidden() {
    return this.hidden;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer hidden;

    private int user;

    private @Nullable String component;

    private @Nonnull String content;

    private @Nullable Integer prime_association;

    private @Nullable Integer secondary_association;

    private @Nonnull String status;

    private @Nullable String title;

    private @Nonnull String type;

    private @Nullable String id;

    Builder() {
    }

    /**
     * User Id
     */
    public Builder user(int user) {
      // Any int is accepted, including 0, which is also the default, so build() cannot tell
      // whether user was ever set.
      this.user = user;
      return this;
    }

    /**
     * Component Type
     */
    public Builder component(@Nullable String component) {
      this.component = component;
      return this;
    }

    /**
     * Activity Content
     */
    public Builder content(@Nonnull String content) {
      this.content = content;
      return this;
    }

    /**
     * Prime Association
     */
    public Builder prime_association(@Nullable Integer prime_association) {
      this.prime_association = prime_association;
      return this;
    }

    /**
     * Secondary Association
     */
    public Builder secondary_association(@Nullable Integer secondary_association) {
      this.secondary_association = secondary_association;
      return this;
    }

    /**
     * Activity Status
     */
    public Builder status(@Nonnull String status) {
      this.status = status;
      return this;
    }

    /**
     * Activty Title
     */
    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Activity Type
     */
    public Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public Builder hidden(@Nullable Integer hidden) {
      this.hidden = hidden;
      return this;
    }

    /**
     * Setters may be called again and the last value wins. Each call returns a new instance built
     * from the builder's current values.
     */
    public ActivityInput build() {
      // Checked before status and type, so a builder missing all three reports content first.
      if (content == null) {
        throw new IllegalStateException("content can't be null");
      }
      if (status == null) {
        throw new IllegalStateException("status can't be null");
      }
      if (type == null) {
        throw new IllegalStateException("type can't be null");
      }
      return new ActivityInput(user, component, content, prime_association, secondary_association, status, title, type, id, hidden);
    }
  }
}
