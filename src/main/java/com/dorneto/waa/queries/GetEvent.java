/*
 * Fetches one event by its ID through an Apollo GraphQL query and turns the JSON reply into
 * immutable value objects. A caller creates GetEvent through the constructor or the Builder, which
 * packs the four arguments into a Variables object. The Apollo client then sends QUERY_DOCUMENT
 * with Variables.valueMap() and passes the reply to the mapper returned by responseFieldMapper().
 * Data.Mapper reads the single get_event object and hands it to Get_event.Mapper, which reads
 * eight string fields in array order. Only $id is used inside the query body, yet all four
 * variables are placed in the variable map.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, so the mapped
 * object reaches the caller unchanged.
 */
public final class GetEvent implements Query<GetEvent.Data, GetEvent.Data, GetEvent.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT, which is the string queryDocument() returns.
   */
  public static final String OPERATION_DEFINITION = "query GetEvent($page: Int, $per_page: Int, $id: ID!, $user_id: Int) {\n"
      + "  get_event: get_event(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    location\n"
      + "    description\n"
      + "    event_start\n"
      + "    event_end\n"
      + "    banner\n"
      + "  }\n"
      + "}";

  /**
   * The get_event alias and the field list here must match the Field entries in Data.Mapper and
   * Get_event.Mapper, or the reader will look for keys the reply does not contain.
   */
  public static final String QUERY_DOCUMENT = "query GetEvent($page: Int, $per_page: Int, $id: ID!, $user_id: Int) {\n"
      + "  get_event: get_event(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    location\n"
      + "    description\n"
      + "    event_start\n"
      + "    event_end\n"
      + "    banner\n"
      + "  }\n"
      + "}";

  /**
   * Has no state, so one static instance serves every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEvent";
    }
  };

  private final GetEvent.Variables variables;

  /**
   * Rejects a null id at once because $id is declared ID!, the only non-null variable; a null
   * page, per_page or user_id is accepted and stored as a null map entry.
   */
  public GetEvent(@Nullable Integer page, @Nullable Integer per_page, @Nonnull String id,
      @Nullable Integer user_id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetEvent.Variables(page, per_page, id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped types are the same, so this step is an identity.
   */
  @Override
  public GetEvent.Data wrapData(GetEvent.Data data) {
    return data;
  }

  @Override
  public GetEvent.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper on each call; a mapper holds only final field descriptors and its nested
   * mapper, so parses share nothing.
   */
  @Override
  public ResponseFieldMapper<GetEvent.Data> responseFieldMapper() {
    return new GetEvent.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects constructor arguments in any order, with the last call to a setter winning; build()
   * can be called repeatedly to create independent queries.
   */
  public static final class Builder {
    private @Nullable Integer page;

    private @Nullable Integer per_page;

    private @Nonnull String id;

    private @Nullable Integer user_id;

    Builder() {
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public GetEvent build() {
      // Checking here makes a missing id(...) call fail from build() with an
      // IllegalStateException, before the constructor's own null check is reached.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetEvent(page, per_page, id, user_id);
    }
  }

  /**
   * Immutable holder whose typed accessors and valueMap() expose the same four values.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order makes the map iterate page, per_page, id, user_id; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable Integer page;

    private final @Nullable Integer per_page;

    private final @Nonnull String id;

    private final @Nullable Integer user_id;

    Variables(@Nullable Integer page, @Nullable Integer per_page, @Nonnull String id,
        @Nullable Integer user_id) {
      this.page = page;
      this.per_page = per_page;
      this.id = id;
      this.user_id = user_id;
      // Null values are stored as explicit entries, so the map always has four keys, e.g.
      // page=null, per_page=20, id="7", user_id=null.
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    public @Nullable Integer page() {
      return page;
    }

    public @Nullable Integer per_page() {
      return per_page;
    }

    public @Nonnull String id() {
      return id;
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply, holding the object read under the get_event alias.
   */
  public static class Data implements Operation.Data {
    /**
     * toString and hashCode are computed lazily and cached; volatile makes a cached value visible
     * across threads, and a race only recomputes the same result because the data field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    private final @Nonnull Get_event get_event;

    public Data(@Nonnull Get_event get_event) {
      this.get_event = get_event;
    }

    public @Nonnull Get_event get_event() {
      return this.get_event;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_event=" + get_event
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.get_event.equals(that.get_event);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting at 1, h becomes 1000003 and then 1000003 XOR get_event.hashCode(), consistent
        // with equals comparing only get_event.
        h *= 1000003;
        h ^= get_event.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Get_event.Mapper get_eventFieldMapper = new Get_event.Mapper();

      /**
       * Declares get_event as a non-optional object (the false argument) whose id argument refers
       * to the $id variable rather than a literal; the ObjectReader passes the nested object to
       * get_eventFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("get_event", "get_event", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), false, new Field.ObjectReader<Get_event>() {
          @Override
          public Get_event read(ResponseReader reader) throws IOException {
            return get_eventFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The nested Get_event is fully built by fields[0]'s ObjectReader before Data is
        // constructed.
        Get_event get_event = reader.read(fields[0]);
        return new Data(get_event);
      }
    }
  }

  /**
   * One event's fields, all as strings; only __typename is declared non-null.
   */
  public static class Get_event {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String title;

    private final @Nullable String location;

    private final @Nullable String description;

    private final @Nullable String event_start;

    private final @Nullable String event_end;

    private final @Nullable String banner;

    public Get_event(@Nonnull String __typename, @Nullable String id, @Nullable String title,
        @Nullable String location, @Nullable String description, @Nullable String event_start,
        @Nullable String event_end, @Nullable String banner) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.location = location;
      this.description = description;
      this.event_start = event_start;
      this.event_end = event_end;
      this.banner = banner;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String location() {
      return this.location;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String event_start() {
      return this.event_start;
    }

    public @Nullable String event_end() {
      return this.event_end;
    }

    public @Nullable String banner() {
      return this.banner;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_event{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "location=" + location + ", "
          + "description=" + description + ", "
          + "event_start=" + event_start + ", "
          + "event_end=" + event_end + ", "
          + "banner=" + banner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_event) {
        Get_event that = (Get_event) o;
        // __typename is compared directly because it is non-null; each other field treats two
        // nulls as equal and a null against a value as unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.event_start == null) ? (that.event_start == null) : this.event_start.equals(that.event_start))
         && ((this.event_end == null) ? (that.event_end == null) : this.event_end.equals(that.event_end))
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over all eight fields in equals order, using 0 for null, so equal
      // objects give equal hashes; int overflow just wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (event_start == null) ? 0 : event_start.hashCode();
        h *= 1000003;
        h ^= (event_end == null) ? 0 : event_end.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_event> {
      /**
       * The array order fixes the indexes used in map(); __typename is marked required (false) and
       * the other seven optional (true).
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("location", "location", null, true),
        Field.forString("description", "description", null, true),
        Field.forString("event_start", "event_start", null, true),
        Field.forString("event_end", "event_end", null, true),
        Field.forString("banner", "banner", null, true)
      };

      @Override
      public Get_event map(ResponseReader reader) throws IOException {
        // Reads follow the order of the query's selection set, and each pulls one string from the
        // reply by its field name.
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String title = reader.read(fields[2]);
        final String location = reader.read(fields[3]);
        final String description = reader.read(fields[4]);
        final String event_start = reader.read(fields[5]);
        final String event_end = reader.read(fields[6]);
        final String banner = reader.read(fields[7]);
        return new Get_event(__typename, id, title, location, description, event_start, event_end, banner);
      }
    }
  }
}
