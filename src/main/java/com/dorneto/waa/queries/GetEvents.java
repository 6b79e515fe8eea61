/*
 * Fetches a page of events through an Apollo GraphQL query and maps the reply into immutable value
 * objects. The constructor or Builder packs page, limit and order into Variables. The client sends
 * QUERY_DOCUMENT with Variables.valueMap() and parses the reply through the mapper from
 * responseFieldMapper(). Data.Mapper reads the optional events object, Events.Mapper reads its
 * __typename and the result list, and each list element goes through Result.Mapper, which reads
 * eight string fields. The orderby argument is fixed to "start" in the query text, while order is
 * passed through as given.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class GetEvents implements Query<GetEvents.Data, GetEvents.Data, GetEvents.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT, which is the string queryDocument() returns.
   */
  public static final String OPERATION_DEFINITION = "query GetEvents($page: Int!, $limit: Int, $order: String) {\n"
      + "  events(page: $page, limit: $limit, order: $order, orderby: \"start\") {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      location\n"
      + "      description\n"
      + "      event_start\n"
      + "      event_end\n"
      + "      banner\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The literal orderby: "start" here is mirrored by the orderby entry in Data.Mapper's argument
   * map, and the selected fields must match the Field entries in Events.Mapper and Result.Mapper.
   */
  public static final String QUERY_DOCUMENT = "query GetEvents($page: Int!, $limit: Int, $order: String) {\n"
      + "  events(page: $page, limit: $limit, order: $order, orderby: \"start\") {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      location\n"
      + "      description\n"
      + "      event_start\n"
      + "      event_end\n"
      + "      banner\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Has no state, so one static instance serves every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEvents";
    }
  };

  private final GetEvents.Variables variables;

  /**
   * page is a primitive int matching $page: Int!, so it can never be null; a null limit or order
   * is stored as a null map entry.
   */
  public GetEvents(int page, @Nullable Integer limit, @Nullable String order) {
    variables = new GetEvents.Variables(page, limit, order);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetEvents.Data wrapData(GetEvents.Data data) {
    return data;
  }

  @Override
  public GetEvents.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetEvents.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and each mapper creates its own nested Events and Result
    // mappers.
    return new GetEvents.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays at the int default 0 if page(...) is never called, because build() checks nothing and
     * passes it straight through.
     */
    private int page;

    private @Nullable Integer limit;

    private @Nullable String order;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder order(@Nullable String order) {
      this.order = order;
      return this;
    }

    /**
     * Each call creates an independent query; changing the builder afterward does not affect
     * queries already built.
     */
    public GetEvents build() {
      return new GetEvents(page, limit, order);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order makes the map iterate page, limit, order; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @Nullable Integer limit;

    private final @Nullable String order;

    Variables(int page, @Nullable Integer limit, @Nullable String order) {
      this.page = page;
      this.limit = limit;
      this.order = order;
      // The int is autoboxed to Integer, and limit and order are stored even when null, so the map
      // always has three keys, e.g. page=2, limit=10, order=null.
      this.valueMap.put("page", page);
      this.valueMap.put("limit", limit);
      this.valueMap.put("order", order);
    }

    public int page() {
      return page;
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable String order() {
      return order;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply; events may be null because its Field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Cached on first use; volatile publishes the cached value to other threads, and the final
     * data fields mean a race only recomputes the same string or hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 must still count as cached.
     */
    private volatile boolean $hashCodeMemoized;

    private final @Nullable Events events;

    public Data(@Nullable Events events) {
      this.events = events;
    }

    public @Nullable Events events() {
      return this.events;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "events=" + events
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
        // Two Data objects with null events are equal, matching hashCode, which adds 0 for a null
        // events.
        return ((this.events == null) ? (that.events == null) : this.events.equals(that.events));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With events null, h is 1 * 1000003 XOR 0 = 1000003; otherwise it is 1000003 XOR
        // events.hashCode().
        h *= 1000003;
        h ^= (events == null) ? 0 : events.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Events.Mapper eventsFieldMapper = new Events.Mapper();

      /**
       * events is an optional object (true) with four arguments: limit, page and order refer to
       * variables of the same names, while orderby is the literal "start"; the builder is sized
       * for these four entries.
       */
      final Field[] fields = {
        Field.forObject("events", "events", new UnmodifiableMapBuilder<String, Object>(4)
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("orderby", "start")
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("order", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "order")
          .build())
        .build(), true, new Field.ObjectReader<Events>() {
          @Override
          public Events read(ResponseReader reader) throws IOException {
            return eventsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // A null events is kept as-is; no empty object is put in its place.
        final Events events = reader.read(fields[0]);
        return new Data(events);
      }
    }
  }

  /**
   * Wraps the page's list together with the object's non-null __typename.
   */
  public static class Events {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * Null when the reply has no list, which differs from an empty list; equals and hashCode keep
     * the two apart, since a null list adds 0 to the hash while an empty list's hashCode is 1.
     */
    private final @Nullable List<Result> result;

    public Events(@Nonnull String __typename, @Nullable List<Result> result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Events{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Events) {
        Events that = (Events) o;
        // List equality is element by element in order, so two pages with the same events in a
        // different order are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Events> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Index 0 is the required __typename; index 1 is an optional list whose elements are each
       * parsed by resultFieldMapper through the ObjectReader.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Events map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // The reader builds the whole list, calling the ObjectReader once per element, before
        // Events is constructed.
        final List<Result> result = reader.read(fields[1]);
        return new Events(__typename, result);
      }
    }
  }

  /**
   * One event in the list, with the same fields and null rules as the query's result selection;
   * only __typename is declared non-null.
   */
  public static class Result {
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

    public Result(@Nonnull String __typename, @Nullable String id, @Nullable String title,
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
        $toString = "Result{"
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
      if (o instanceof Result) {
        Result that = (Result) o;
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
      // results give equal hashes; int overflow just wraps.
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

    public static final class Mapper implements ResponseFieldMapper<Result> {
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
      public Result map(ResponseReader reader) throws IOException {
        // Reads follow the order of the result selection in the query, each pulling one string
        // from the list element by its field name.
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String title = reader.read(fields[2]);
        final String location = reader.read(fields[3]);
        final String description = reader.read(fields[4]);
        final String event_start = reader.read(fields[5]);
        final String event_end = reader.read(fields[6]);
        final String banner = reader.read(fields[7]);
        return new Result(__typename, id, title, location, description, event_start, event_end, banner);
      }
    }
  }
}
