/*
 * Wraps the GraphQL mutation that deletes a post by integer id so an Apollo client can send it and
 * turn the reply into typed objects. A caller builds the operation with the constructor or
 * Builder, which stores the id in Variables. The client sends queryDocument() together with
 * variables().valueMap(), then reads the reply with the mapper from responseFieldMapper().
 * Data.Mapper reads the top-level delete_post object through Delete_post.Mapper, which reads
 * __typename and id. Data and Delete_post never change after construction, and each caches its
 * toString and hashCode results on first use.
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

public final class DeletePost implements Mutation<DeletePost.Data, DeletePost.Data, DeletePost.Variables> {
  /**
   * The selection here sets what Delete_post.Mapper reads, which is __typename and id. The
   * argument id takes the variable $id, whose name must match the key in Variables and the
   * variableName in Data.Mapper's argument map.
   */
  public static final String OPERATION_DEFINITION = "mutation DeletePost($id: Int!) {\n"
      + "  delete_post(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, and its name must equal the operation name written in the document
   * text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeletePost";
    }
  };

  private final DeletePost.Variables variables;

  public DeletePost(int id) {
    variables = new DeletePost.Variables(id);
  }

  @Override
  public DeletePost.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call, and each one holds its own nested Delete_post mapper.
   */
  @Override
  public ResponseFieldMapper<DeletePost.Data> responseFieldMapper() {
    return new DeletePost.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the type callers receive, so it is passed through unchanged.
   */
  @Override
  public DeletePost.Data wrapData(DeletePost.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Maps variable names to the values sent with the request, in insertion order. Being transient
     * keeps it out of Java serialization, and the key id must match $id in the operation text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    Variables(int id) {
      this.id = id;
      valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * These are cache fields, and volatile lets the cached text and hash be seen across threads.
     * If two threads compute at once, both produce the same value, so either write is fine.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Delete_post delete_post;

    public Data(@Nullable Delete_post delete_post) {
      this.delete_post = delete_post;
    }

    @Nullable
    public Delete_post delete_post() {
      return delete_post;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_post=" + delete_post
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePost.Data) {
        DeletePost.Data that = (DeletePost.Data) o;
        return ((this.delete_post == null) ? (that.delete_post == null) : this.delete_post.equals(that.delete_post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, so a thread that reads the flag as true also sees the
      // hash. For example, with delete_post null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_post == null) ? 0 : delete_post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeletePost.Data> {
      final Delete_post.Mapper delete_postFieldMapper = new Delete_post.Mapper();

      /**
       * There is one entry per top-level field, and map reads fields[0]. The argument map binds
       * argument id to the variable named id. The flag true marks the field optional, so a null
       * delete_post in the reply gives a Data whose delete_post() is null.
       */
      final Field[] fields = {
        Field.forObject("delete_post", "delete_post", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, new Field.ObjectReader<Delete_post>() {
          @Override
          public Delete_post read(ResponseReader reader) throws IOException {
            return delete_postFieldMapper.map(reader);
          }
        })
      };

      @Override
      public DeletePost.Data map(ResponseReader reader) throws IOException {
        final Delete_post delete_post = reader.read(fields[0]);
        return new DeletePost.Data(delete_post);
      }
    }
  }

  public static class Delete_post {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    public Delete_post(@Nonnull String __typename, @Nullable String id) {
      this.__typename = __typename;
      this.id = id;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_post{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_post) {
        Delete_post that = (Delete_post) o;
        // The Mapper reads __typename as a required field, so equals and hashCode use it without a
        // null check. The id may be null and is compared so that two nulls count as equal.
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
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_post> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true)
      };

      @Override
      public Delete_post map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        return new Delete_post(__typename, id);
      }
    }
  }

  public static final class Builder {
    /**
     * An id that is never set stays 0, and build() passes 0 on.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public DeletePost build() {
      return new DeletePost(id);
    }
  }
}
