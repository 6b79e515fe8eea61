/*
 * Builds a GraphQL mutation that sends two integer variables, id and userId, to the server's
 * read_notification field and parses back its __typename and a nullable integer result. The
 * constructor or the Builder fixes both values in Variables. The Apollo client reads the query
 * text, variable map, name and response mapper from the accessors. Data.Mapper reads the
 * read_notification object and passes it to Read_notification.Mapper, which reads the two scalar
 * fields in order. Data and Read_notification hold final fields and cache their hashCode and
 * toString after first use.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ReadNotification implements Mutation<ReadNotification.Data, ReadNotification.Data, ReadNotification.Variables> {
  /**
   * The operation variable userId is passed to the server argument user_id, so the two names
   * differ; the selected fields must match the Field arrays in the mappers.
   */
  public static final String OPERATION_DEFINITION = "mutation ReadNotification($id: Int!, $userId: Int!) {\n"
      + "  read_notification(id: $id, user_id: $userId) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadNotification";
    }
  };

  private final ReadNotification.Variables variables;

  /**
   * Both values are primitives, so no null check is needed and any int is accepted, including 0
   * and negative values.
   */
  public ReadNotification(int id, int userId) {
    variables = new ReadNotification.Variables(id, userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReadNotification.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReadNotification.Data> responseFieldMapper() {
    return new ReadNotification.Data.Mapper();
  }

  @Override
  public ReadNotification.Data wrapData(ReadNotification.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * id and userId default to 0 and build() checks neither, so builder().build() yields a mutation
   * with id 0 and userId 0.
   */
  public static final class Builder {
    private int id;

    private int userId;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public ReadNotification build() {
      return new ReadNotification(id, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final int userId;

    /**
     * Entries use the GraphQL variable names id and userId from the query text; the LinkedHashMap
     * keeps them in insertion order, with id first.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, int userId) {
      this.id = id;
      this.userId = userId;
      // Autoboxed to Integer so the map can hold them as Object values.
      this.valueMap.put("id", id);
      this.valueMap.put("userId", userId);
    }

    public int id() {
      return id;
    }

    public int userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Read_notification read_notification;

    /**
     * Hash and flag are volatile with the value written before the flag, so a reader that sees the
     * flag also sees the hash; a race only recomputes the same value.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Read_notification read_notification) {
      this.read_notification = read_notification;
    }

    public @Nullable Read_notification read_notification() {
      return this.read_notification;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadNotification.Data) {
        ReadNotification.Data that = (ReadNotification.Data) o;
        return (this.read_notification == null) ? (that.read_notification == null) : this.read_notification.equals(that.read_notification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null read_notification the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (read_notification == null) ? 0 : read_notification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "read_notification=" + read_notification
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ReadNotification.Data> {
      final ReadNotification.Read_notification.Mapper read_notificationFieldMapper = new ReadNotification.Read_notification.Mapper();

      /**
       * The argument map mirrors the query text: server argument user_id takes variable userId,
       * and id takes variable id. true allows a null read_notification, and the reader hands the
       * nested object to read_notificationFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("read_notification", "read_notification", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, new Field.ObjectReader<ReadNotification.Read_notification>() {
          @Override
          public ReadNotification.Read_notification read(ResponseReader reader) throws IOException {
            return read_notificationFieldMapper.map(reader);
          }
        })
      };

      @Override
      public ReadNotification.Data map(ResponseReader reader) throws IOException {
        // Null when the response has no read_notification object.
        final @Nullable ReadNotification.Read_notification read_notification = reader.read(fields[0]);
        return new ReadNotification.Data(read_notification);
      }
    }
  }

  public static class Read_notification {
    private final @Nonnull String __typename;

    /**
     * Boxed Integer, read with Field.forInt as optional, so a null result stays null instead of
     * becoming 0.
     */
    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Read_notification(@Nonnull String __typename, @Nullable Integer result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer result() {
      return this.result;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadNotification.Read_notification) {
        ReadNotification.Read_notification that = (ReadNotification.Read_notification) o;
        // __typename is required by the mapper and compared without a null check; result is
        // compared null-safely.
        return (this.__typename.equals(that.__typename))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two multiply-then-XOR rounds: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ resultHash,
        // using 0 for a null result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Read_notification{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ReadNotification.Read_notification> {
      /**
       * map() reads by index: fields[0] is the required __typename and fields[1] the optional
       * integer result, so reordering this array breaks the mapping.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public ReadNotification.Read_notification map(ResponseReader reader) throws IOException {
        final @Nonnull String __typename = reader.read(fields[0]);
        final @Nullable Integer result = reader.read(fields[1]);
        return new ReadNotification.Read_notification(__typename, result);
      }
    }
  }
}
