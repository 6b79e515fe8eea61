/*
 * Immutable input with four optional values: ids as an untyped Object, an activity id, and a
 * metadata key and value. Every field is nullable and build() checks nothing, so an unused builder
 * produces an instance whose fields are all null.
 */
package type;

import javax.annotation.Nullable;

/**
 * Batch Activity MetaData Input
 */
public final class BatchActivityMetaDataInput {
  /**
   * Declared as Object, so the compiler accepts any value here, and ids() returns exactly what was
   * stored.
   */
  private final @Nullable Object ids;

  private final @Nullable Integer activity_id;

  private final @Nullable String meta_key;

  private final @Nullable String meta_value;

  BatchActivityMetaDataInput(@Nullable Object ids, @Nullable Integer activity_id,
      @Nullable String meta_key, @Nullable String meta_value) {
    this.ids = ids;
    this.activity_id = activity_id;
    this.meta_key = meta_key;
    this.meta_value = meta_value;
  }

  /**
   * Activity MetaData Id
   */
  public @Nullable Object ids() {
    return this.ids;
  }

  /**
   * Activity Id
   */
  public @Nullable Integer activity_id() {
    return this.activity_id;
  }

  /**
   * Activty MetaData Key
   */
  public @Nullable String meta_key() {
    return this.meta_key;
  }

  /**
   * Activty MetaData Value
   */
  public @Nullable String meta_value() {
    return this.meta_value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Object ids;

    private @Nullable Integer activity_id;

    private @Nullable String meta_key;

    private @Nullable String meta_value;

    Builder() {
    }

    /**
     * Activity MetaData Id
     */
    public Builder ids(@Nullable Object ids) {
      this.ids = ids;
      return this;
    }

    /**
     * Activity Id
     */
    public Builder activity_id(@Nullable Integer activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    /**
     * Activty MetaData Key
     */
    public Builder meta_key(@Nullable String meta_key) {
      this.meta_key = meta_key;
      return this;
    }

    /**
     * Activty MetaData Value
     */
    public Builder meta_value(@Nullable String meta_value) {
      this.meta_value = meta_value;
      return this;
    }

    public BatchActivityMetaDataInput build() {
      // Arguments follow the constructor's order. meta_key and meta_value are both Strings, so a
      // swap would compile unnoticed.
      return new BatchActivityMetaDataInput(ids, activity_id, meta_key, meta_value);
    }
  }
}
