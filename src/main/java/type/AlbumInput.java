/*
 * Immutable input describing an album: an optional id, a required title and status, an optional
 * description and an author id. build() checks title, then status, throwing IllegalStateException
 * naming the first one missing. author is a primitive and defaults to 0 when never set.
 */
package type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Album Input Object
 */
public final class AlbumInput {
  /**
   * A nullable Integer, so leaving the id unset (null) stays distinct from an id of 0.
   */
  private final @Nullable Integer id;

  private final @Nonnull String title;

  private final @Nullable String description;

  private final @Nonnull String status;

  /**
   * A primitive, so build() cannot detect an unset author. It is sent as 0.
   */
  private final int author;

  AlbumInput(@Nullable Integer id, @Nonnull String title, @Nullable String description,
      @Nonnull String status, int author) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.status = status;
    this.author = author;
  }

  /**
   * Album Id
   */
  public @Nullable Integer id() {
    return this.id;
  }

  /**
   * Album Title
   */
  public @Nonnull String title() {
    return this.title;
  }

  /**
   * Album Description
   */
  public @Nullable String description() {
    return this.description;
  }

  /**
   * Album Status
   */
  public @Nonnull String status() {
    return this.status;
  }

  /**
   * Album Author Id
   */
  public int author() {
    return this.author;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer id;

    private @Nonnull String title;

    private @Nullable String description;

    private @Nonnull String status;

    private int author;

    Builder() {
    }

    /**
     * Album Id
     */
    public Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    /**
     * Album Title
     */
    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    /**
     * Album Description
     */
    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Album Status
     */
    public Builder status(@Nonnull String status) {
      this.status = status;
      return this;
    }

    /**
     * Album Author Id
     */
    public Builder author(int author) {
      this.author = author;
      return this;
    }

    public AlbumInput build() {
      // Checked before status, so a builder missing both reports title.
      if (title == null) {
        throw new IllegalStateException("title can't be null");
      }
      if (status == null) {
        throw new IllegalStateException("status can't be null");
      }
      // Arguments follow the constructor's order. title, description and status are all Strings,
      // so swapping them would still compile.
      return new AlbumInput(id, title, description, status, author);
    }
  }
}
