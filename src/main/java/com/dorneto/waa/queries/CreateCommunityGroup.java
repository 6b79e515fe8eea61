/*
 * Wraps the GraphQL mutation that creates a community group from a required CommunityInput and
 * returns the group's typename and optional integer id. Variables carries the input to Apollo.
 * Data.Mapper reads the create_community_group field and passes the nested object to
 * Create_community_group.Mapper. Unlike the activity mutations, both the top-level result and its
 * id may be null, so the accessors, equals and hashCode handle null throughout.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import type.CommunityInput;

public final class CreateCommunityGroup implements Mutation<CreateCommunityGroup.Data, CreateCommunityGroup.Data, CreateCommunityGroup.Variables> {
  /**
   * The name $input must match the valueMap key and the variableName in Data.Mapper.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateCommunityGroup($input: CommunityInput!) {\n"
      + "  create_community_group(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityGroup";
    }
  };

  private final CreateCommunityGroup.Variables variables;

  /**
   * Rejects a null input; the operation has no other variable.
   */
  public CreateCommunityGroup(@Nonnull CommunityInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateCommunityGroup.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateCommunityGroup.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCommunityGroup.Data> responseFieldMapper() {
    return new CreateCommunityGroup.Data.Mapper();
  }

  @Override
  public CreateCommunityGroup.Data wrapData(CreateCommunityGroup.Data data) {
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
    private @Nonnull CommunityInput input;

    Builder() {
    }

    public Builder input(@Nonnull CommunityInput input) {
      this.input = input;
      return this;
    }

    public CreateCommunityGroup build() {
      // Without a call to input, build stops here with IllegalStateException instead of reaching
      // the constructor's null check.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreateCommunityGroup(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull CommunityInput input;

    /**
     * An ordered map holding only input; transient excludes it from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull CommunityInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull CommunityInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * May be null, because Data.Mapper declares the field optional and so the reader may return
     * null for it.
     */
    private final @Nullable Create_community_group create_community_group;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Create_community_group create_community_group) {
      this.create_community_group = create_community_group;
    }

    public @Nullable Create_community_group create_community_group() {
      return this.create_community_group;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityGroup.Data) {
        CreateCommunityGroup.Data that = (CreateCommunityGroup.Data) o;
        // Two Data objects with null results compare equal; a null on only one side makes them
        // unequal.
        return ((this.create_community_group == null) ? (that.create_community_group == null) : this.create_community_group.equals(that.create_community_group));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so with no group the cached hash is (1 * 1000003) ^ 0 =
        // 1000003.
        h ^= (create_community_group == null) ? 0 : create_community_group.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_community_group=" + create_community_group
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_community_group.Mapper create_community_groupFieldMapper = new Create_community_group.Mapper();

      /**
       * The true flag marks create_community_group as optional, so the reader may return null for
       * it; the argument map binds the input argument to the input variable.
       */
      final Field[] fields = {
        Field.forObject("create_community_group", "create_community_group", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Create_community_group>() {
          @Override
          public Create_community_group read(ResponseReader reader) throws IOException {
            return create_community_groupFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Create_community_group create_community_group = reader.read(fields[0]);
        return new Data(create_community_group);
      }
    }
  }

  public static class Create_community_group {
    private final @Nonnull String __typename;

    /**
     * Declared as Integer rather than int so that a missing or null id can be represented.
     */
    private final @Nullable Integer id;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Create_community_group(@Nonnull String __typename, @Nullable Integer id) {
      this.__typename = __typename;
      this.id = id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityGroup.Create_community_group) {
        CreateCommunityGroup.Create_community_group that = (CreateCommunityGroup.Create_community_group) o;
        // Compares __typename directly because it is non-null, and compares id null-safely; two
        // null ids count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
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
        // A null id contributes 0. For example, with a null id h = ((1 * 1000003) ^
        // __typename.hashCode()) * 1000003, and the XOR with 0 leaves it unchanged; the
        // multiplication can overflow int, which Java wraps silently.
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built once and cached; a null id prints as id=null.
        $toString = "Create_community_group{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_community_group> {
      /**
       * __typename is required, while id is read with forInt and marked optional, matching the
       * nullable Integer field.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true)
      };

      @Override
      public Create_community_group map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Reads in array order; index 1 yields an Integer that may be null.
        final Integer id = reader.read(fields[1]);
        return new Create_community_group(__typename, id);
      }
    }
  }
}
