/*
 * Builds a GraphQL mutation that deletes one comment by its ID and parses what the server returns.
 * The top-level object carries the request text, the operation name and a Variables holding the
 * id. The client sends queryDocument() with the values from variables().valueMap() and feeds the
 * reply to responseFieldMapper(). Data.Mapper reads the optional delete_comment object and
 * delegates it to Delete_comment.Mapper, which reads __typename and id. Both the constructor and
 * Builder refuse a null id.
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

public final class DeleteArticleComment implements Mutation<DeleteArticleComment.Data, DeleteArticleComment.Data, DeleteArticleComment.Variables> {
  /**
   * The selected fields must match the Field arrays in both Mapper classes; a new selection is
   * only parsed once a Field for it is declared and read in map().
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteArticleComment($id: ID!) {\n"
      + "  delete_comment(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Gives back the same name that OPERATION_DEFINITION declares after the mutation keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteArticleComment";
    }
  };

  private final DeleteArticleComment.Variables variables;

  /**
   * checkNotNull throws with "id == null", so Variables never receives a null id for the ID!
   * variable.
   */
  public DeleteArticleComment(@Nonnull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteArticleComment.Variables(id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteArticleComment.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteArticleComment.Data> responseFieldMapper() {
    return new DeleteArticleComment.Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped type, so it is passed through unchanged.
   */
  @Override
  public DeleteArticleComment.Data wrapData(DeleteArticleComment.Data data) {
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
     * Null until id(...) is called; the setter does not check, build() does.
     */
    private @Nonnull String id;

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public DeleteArticleComment build() {
      // Throws IllegalStateException when id is still null, so a missing id is caught before the
      // constructor's own check.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new DeleteArticleComment(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String id;

    /**
     * Keys equal the $-variable names in OPERATION_DEFINITION, here only "id"; LinkedHashMap keeps
     * insertion order and transient skips the map in Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public @Nonnull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy; the map is only written in the constructor, so the
      // view is fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Null when the reply has no delete_comment object, which the mapper allows because the field
     * is optional.
     */
    private final @Nullable Delete_comment delete_comment;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Delete_comment delete_comment) {
      this.delete_comment = delete_comment;
    }

    public @Nullable Delete_comment delete_comment() {
      return this.delete_comment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteArticleComment.Data) {
        DeleteArticleComment.Data that = (DeleteArticleComment.Data) o;
        return ((this.delete_comment == null) ? (that.delete_comment == null) : this.delete_comment.equals(that.delete_comment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. Writing $hashCode before setting the volatile flag means a
      // thread that sees the flag also sees the value; a race merely recomputes the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With delete_comment null the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (delete_comment == null) ? 0 : delete_comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once; concurrent first calls may each build it, yielding equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_comment=" + delete_comment
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_comment.Mapper delete_commentFieldMapper = new Delete_comment.Mapper();

      /**
       * The arguments map ties the field's id argument to the operation variable id, true marks
       * the object optional, and the ObjectReader hands the nested object to the Delete_comment
       * mapper.
       */
      final Field[] fields = {
        Field.forObject("delete_comment", "delete_comment", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, new Field.ObjectReader<Delete_comment>() {
          @Override
          public Delete_comment read(ResponseReader reader) throws IOException {
            return delete_commentFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reading fields[0] invokes the ObjectReader above, which runs the nested mapper.
        final Delete_comment delete_comment = reader.read(fields[0]);
        return new Data(delete_comment);
      }
    }
  }

  public static class Delete_comment {
    /**
     * Must be non-null: equals and hashCode call it without a null check and would throw
     * NullPointerException.
     */
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Delete_comment(@Nonnull String __typename, @Nullable String id) {
      this.__typename = __typename;
      this.id = id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteArticleComment.Delete_comment) {
        DeleteArticleComment.Delete_comment that = (DeleteArticleComment.Delete_comment) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines two fields as h = ((1000003 ^ typename hash) * 1000003) ^ id hash, letting int
      // overflow wrap; a null id adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_comment> {
      /**
       * __typename is required (false) and id optional (true); map() reads by index, so the order
       * here must match the reads.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true)
      };

      @Override
      public Delete_comment map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        return new Delete_comment(__typename, id);
      }
    }
  }
}
