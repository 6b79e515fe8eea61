/*
 * Defines a GraphQL query that takes no arguments, built on the Apollo client API, which fetches
 * key/value configuration entries, together with the immutable types its reply maps into. The
 * client sends QUERY_DOCUMENT with empty variables and then uses responseFieldMapper. Its
 * Data.Mapper reads the configurations object through Configurations1.Mapper, which maps each list
 * element with Result.Mapper. Each value type caches its toString and its hash code after the
 * first call, relying on its final data fields.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Configurations implements Query<Configurations.Data, Configurations.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query Configurations {\n"
      + "  configurations {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      config_key\n"
      + "      config_value\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Sent unchanged for every instance; it declares no variables, which matches the empty variables
   * this class reports.
   */
  public static final String QUERY_DOCUMENT = "query Configurations {\n"
      + "  configurations {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      config_key\n"
      + "      config_value\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Operation name shared by all instances; it matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Configurations";
    }
  };

  /**
   * The library's shared empty variables object, used because the query takes no arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response and wrapped types are the same, so the parsed data is returned as is.
   */
  @Override
  public Configurations.Data wrapData(Configurations.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh mapper chain, so mapping state is not shared between responses.
   */
  @Override
  public ResponseFieldMapper<Configurations.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no settings; each build call returns a new, independent query instance.
   */
  public static final class Builder {
    Builder() {
    }

    public Configurations build() {
      return new Configurations();
    }
  }

  /**
   * Root of the reply; configurations is null when the server sends no such object, because the
   * field is read as optional.
   */
  public static class Data implements Operation.Data {
    @Nullable private final Configurations1 configurations;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Configurations1 configurations) {
      this.configurations = configurations;
    }

    @Nullable
    public Configurations1 configurations() {
      return this.configurations;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "configurations=" + configurations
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
        return ((this.configurations == null) ? (that.configurations == null) : this.configurations.equals(that.configurations));
      }
      return false;
    }

    /**
     * With configurations null the hash is 1 * 1000003 ^ 0 = 1000003. The flag is set after the
     * value, so a thread that sees the volatile flag also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (configurations == null) ? 0 : configurations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Configurations1.Mapper configurations1FieldMapper = new Configurations1.Mapper();

      /**
       * A single optional object field with no arguments (a null argument map); its reader
       * delegates to the nested mapper this Mapper holds.
       */
      final Field[] fields = {
          Field.forObject("configurations", "configurations", null, true, new Field.ObjectReader<Configurations1>() {
            @Override
            public Configurations1 read(ResponseReader reader) throws IOException {
              return configurations1FieldMapper.map(reader);
            }
          })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Configurations1 configurations = (Configurations1) reader.read(fields[0]);
        return new Data(configurations);
      }
    }
  }

  /**
   * Wrapper for the configurations field: a required typename and a nullable list of entries.
   */
  public static class Configurations1 {
    @Nonnull private final String __typename;

    @Nullable private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Configurations1(@Nonnull String __typename, @Nullable List<Result> result) {
      this.__typename = __typename;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Configurations1{"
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
      if (o instanceof Configurations1) {
        Configurations1 that = (Configurations1) o;
        // The typename is compared without a null check, relying on the mapper reading it as
        // required; a null list equals only another null list.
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

    public static final class Mapper implements ResponseFieldMapper<Configurations1> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Index order is the read order in map: fields[0] is the typename and fields[1] the result
       * list, with each element mapped by resultFieldMapper.
       */
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false), Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
            @Override
            public Result read(ResponseReader reader) throws IOException {
              return resultFieldMapper.map(reader);
            }
          })
      };

      /**
       * The raw List cast is unchecked; its elements are the Result objects produced by the list
       * reader.
       */
      @Override
      public Configurations1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final List<Result> result = (List) reader.read(fields[1]);
        return new Configurations1(__typename, result);
      }
    }
  }

  /**
   * One configuration entry; __typename and config_key are required, while id and config_value may
   * be null.
   */
  public static class Result {
    @Nonnull private final String __typename;

    @Nullable private final Integer id;

    @Nonnull private final String config_key;

    @Nullable private final String config_value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nonnull String config_key,
        @Nullable String config_value) {
      this.__typename = __typename;
      this.id = id;
      this.config_key = config_key;
      this.config_value = config_value;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    /**
     * Name of the configuration.
     */
    @Nonnull
    public String config_key() {
      return this.config_key;
    }

    /**
     * Value of the configuration.
     */
    @Nullable
    public String config_value() {
      return this.config_value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "config_key=" + config_key + ", "
          + "config_value=" + config_value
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.config_key.equals(that.config_key)
         && ((this.config_value == null) ? (that.config_value == null) : this.config_value.equals(that.config_value));
      }
      return false;
    }

    /**
     * Mixes the four fields in declaration order, multiplying by 1000003 before each xor. A null
     * id or config_value adds 0, and config_key is hashed without a null check.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= config_key.hashCode();
        h *= 1000003;
        h ^= (config_value == null) ? 0 : config_value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * config_key is declared required, unlike id and config_value, which matches its non-null
     * member.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forInt("id", "id", null, true),
          Field.forString("config_key", "config_key", null, false),
          Field.forString("config_value", "config_value", null, true)
      };

      /**
       * id is kept as a boxed Integer, so a missing id stays null rather than becoming 0; the
       * reads follow the order of the fields array.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String config_key = (String) reader.read(fields[2]);
        final String config_value = (String) reader.read(fields[3]);
        return new Result(__typename, id, config_key, config_value);
      }
    }
  }
}
