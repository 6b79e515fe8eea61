/*
 * Immutable input for sharing an activity: a user id, a required component string, a secondary
 * association id and optional content. build() rejects only a missing component, throwing
 * IllegalStateException. The two int ids default to 0 when their setters are not called, and
 * content may stay null.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Activity Share Input
 */
public final class ActivityShareInput {
  private final int user_id;

  private final @Nonnull String component;

  /**
   * Unlike ActivityInput's nullable Integer, this is a primitive int, so "not set" cannot be
   * expressed and defaults to 0.
   */
  private final int secondary_association;

  private final @Nullable String content;

  ActivityShareInput(int user_id, @Nonnull String component, int secondary_association,
      @Nullable String content) {
    this.user_id = user_id;
    this.component = component;
    this.secondary_association = secondary_association;
    this.content = content;
  }

  /**
   * User Id
   */
  public int user_id() {
    return this.user_id;
  }

  /**
   * Component Type
   */
  public @Nonnull String component() {
    return this.component;
  }

  /**
   * Activity Secondary Association Id
   */
  public int secondary_association() {
    return this.secondary_association;
  }

  /**
   * Activity Content
   */
  public @Nullable String content() {
    return this.content;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int user_id;

    private @Nonnull String component;

    private int secondary_association;

    private @Nullable String content;

    Builder() {
    }

    /**
     * User Id
     */
    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Component Type
     */
    public Builder component(@Nonnull String component) {
      this.component = component;
      return this;
    }

    /**
     * Activity Secondary Association Id
     */
    public Builder secondary_association(int secondary_association) {
      this.secondary_association = secondary_association;
      return this;
    }

    /**
     * Activity Content
     */
    public Builder content(@Nullable String content) {
      this.content = content;
      return this;
    }

    public ActivityShareInput build() {
      // component is the only field checked. Zero ids and null content pass through to the
      // instance.
      if (component == null) {
        throw new IllegalStateException("component can't be null");
      }
      return new ActivityShareInput(user_id, component, secondary_association, content);
    }
  }
}
