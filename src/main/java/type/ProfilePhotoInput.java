/*
 * Carries three optional values for a profile photo, an Integer item id and two strings. They are
 * filled through the chained setters of the Builder from builder() and fixed into a new instance
 * by build(). build() makes no checks, so any field whose setter was never called comes out as
 * null from its accessor.
 */
package type;

import javax.annotation.Nullable;

/**
 * 
 * Fields for Profile Photo
 *
 */
public final class ProfilePhotoInput {
  /**
   * A boxed Integer, so an absent id is null rather than 0.
   */
  private final @Nullable Integer item_id;

  private final @Nullable String object;

  private final @Nullable String type;

  ProfilePhotoInput(@Nullable Integer item_id, @Nullable String object, @Nullable String type) {
    this.item_id = item_id;
    this.object = object;
    this.type = type;
  }

  public @Nullable Integer item_id() {
    return item_id;
  }

  public @Nullable String object() {
    return object;
  }

  public @Nullable String type() {
    return type;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer item_id;

    private @Nullable String object;

    private @Nullable String type;

    Builder() {
    }

    public Builder item_id(@Nullable Integer item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder object(@Nullable String object) {
      this.object = object;
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public ProfilePhotoInput build() {
      return new ProfilePhotoInput(item_id, object, type);
    }
  }
}
