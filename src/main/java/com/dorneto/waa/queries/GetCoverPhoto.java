/*
 * Builds a GraphQL query that fetches the cover photo URL for a profile described by a
 * ProfilePhotoInput. The constructor and Builder both reject a null input and wrap it in
 * Variables, whose valueMap supplies $input. The client sends queryDocument() with those values
 * and passes the reply to responseFieldMapper(). Data.Mapper reads the optional
 * get_profile_coverphoto object and delegates it to Get_profile_coverphoto.Mapper, which reads
 * __typename and a nullable url.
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

import type.ProfilePhotoInput;

public final class GetCoverPhoto implements Query<GetCoverPhoto.Data, GetCoverPhoto.Data, GetCoverPhoto.Variables> {
  /**
   * The selected fields must match the Field arrays in both Mapper classes; a selection is only
   * parsed once a Field for it is declared and read in map().
   */
  public static final String OPERATION_DEFINITION = "query GetCoverPhoto($input: ProfilePhotoInput!) {\n"
      + "  get_profile_coverphoto(input: $input) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name that OPERATION_DEFINITION declares after the query keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCoverPhoto";
    }
  };

  private final GetCoverPhoto.Variables variables;

  /**
   * checkNotNull throws with "input == null", so Variables never holds a null input for the
   * non-null ProfilePhotoInput! variable.
   */
  public GetCoverPhoto(@Nonnull ProfilePhotoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetCoverPhoto.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCoverPhoto.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCoverPhoto.Data> responseFieldMapper() {
    return new GetCoverPhoto.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  @Override
  public GetCoverPhoto.Data wrapData(GetCoverPhoto.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Null until input(...) is called; the setter does not check, build() does.
     */
    private @Nonnull ProfilePhotoInput input;

    Builder() {
    }

    public Builder input(@Nonnull ProfilePhotoInput input) {
      this.input = input;
      return this;
    }

    public GetCoverPhoto build() {
      // Throws IllegalStateException when input is still null, catching a missing input before the
      // constructor's own check.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new GetCoverPhoto(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ProfilePhotoInput input;

    /**
     * The single key "input" matches the $input variable in OPERATION_DEFINITION; the
     * ProfilePhotoInput object itself is stored as the value. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ProfilePhotoInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull ProfilePhotoInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map rather than a copy; it is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Null when the reply has no get_profile_coverphoto object; the mapper declares the field
     * optional.
     */
    private final @Nullable Get_profile_coverphoto get_profile_coverphoto;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Get_profile_coverphoto get_profile_coverphoto) {
      this.get_profile_coverphoto = get_profile_coverphoto;
    }

    public @Nullable Get_profile_coverphoto get_profile_coverphoto() {
      return this.get_profile_coverphoto;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCoverPhoto.Data) {
        GetCoverPhoto.Data that = (GetCoverPhoto.Data) o;
        return ((this.get_profile_coverphoto == null) ? (that.get_profile_coverphoto == null) : this.get_profile_coverphoto.equals(that.get_profile_coverphoto));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; $hashCode is written before the volatile flag, so a thread that
      // sees the flag also sees the value, and a race only repeats the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With get_profile_coverphoto null the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (get_profile_coverphoto == null) ? 0 : get_profile_coverphoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on first call; concurrent first calls may each build it, giving equal text.
      if ($toString == null) {
        $toString = "Data{"
          + "get_profile_coverphoto=" + get_profile_coverphoto
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Get_profile_coverphoto.Mapper get_profile_coverphotoFieldMapper = new Get_profile_coverphoto.Mapper();

      /**
       * The arguments map binds the field's input argument to the operation variable input (kind
       * "Variable"), true makes the object optional, and the ObjectReader passes the nested object
       * to the Get_profile_coverphoto mapper.
       */
      final Field[] fields = {
        Field.forObject("get_profile_coverphoto", "get_profile_coverphoto", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Get_profile_coverphoto>() {
          @Override
          public Get_profile_coverphoto read(ResponseReader reader) throws IOException {
            return get_profile_coverphotoFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reading fields[0] runs the ObjectReader above, which parses the nested object.
        final Get_profile_coverphoto get_profile_coverphoto = reader.read(fields[0]);
        return new Data(get_profile_coverphoto);
      }
    }
  }

  public static class Get_profile_coverphoto {
    /**
     * Must be non-null: equals and hashCode dereference it without a check and would throw
     * NullPointerException.
     */
    private final @Nonnull String __typename;

    /**
     * Null when the server returns no URL, which the mapper allows because the field is optional.
     */
    private final @Nullable String url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Get_profile_coverphoto(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCoverPhoto.Get_profile_coverphoto) {
        GetCoverPhoto.Get_profile_coverphoto that = (GetCoverPhoto.Get_profile_coverphoto) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field cached hash: h = ((1000003 ^ typename hash) * 1000003) ^ url hash, with int
      // overflow wrapping and a null url adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_profile_coverphoto{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_profile_coverphoto> {
      /**
       * __typename is required (false) and url optional (true); map() reads by index, so these
       * positions must match the reads.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Get_profile_coverphoto map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Get_profile_coverphoto(__typename, url);
      }
    }
  }
}
