/*
 * Builds a GraphQL query that searches articles by a required text query with optional page and
 * limit, and turns the server's response into immutable value objects. Callers create it with the
 * constructor or the Builder. Either way the three arguments end up in a Variables object whose
 * map goes out alongside the query text. To read a response, the client calls
 * responseFieldMapper(), which returns Data.Mapper; that mapper reads search_article through
 * Search_article.Mapper. Search_article.Mapper hands pagination to Pagination.Mapper and each
 * element of result to Result.Mapper, which reads thumbnail through Thumbnail.Mapper. Each value
 * class caches its toString and hashCode in volatile fields the first time they are asked for.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SearchArticle implements Query<SearchArticle.Data, SearchArticle.Data, SearchArticle.Variables> {
  /**
   * GraphQL text sent to the server. The type argument is fixed to "article" here; only query,
   * page and limit are variables. Each selected field has a matching Field entry in the mapper of
   * its class. A field added here is not read into Java unless it also gets a Field entry, a map
   * step and a constructor parameter.
   */
  public static final String OPERATION_DEFINITION = "query SearchArticle($query: String!, $page: Int, $limit: Int) {\n"
      + "  search_article(type: \"article\", query: $query, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      ID\n"
      + "      post_author\n"
      + "      post_date\n"
      + "      post_date_gmt\n"
      + "      post_content\n"
      + "      post_title\n"
      + "      post_excerpt\n"
      + "      post_status\n"
      + "      comment_status\n"
      + "      ping_status\n"
      + "      post_password\n"
      + "      post_name\n"
      + "      to_ping\n"
      + "      pinged\n"
      + "      post_modified\n"
      + "      post_modified_gmt\n"
      + "      post_content_filtered\n"
      + "      post_parent\n"
      + "      guid\n"
      + "      menu_order\n"
      + "      post_type\n"
      + "      post_mime_type\n"
      + "      comment_count\n"
      + "      companies\n"
      + "      topics\n"
      + "      thumbnail {\n"
      + "        __typename\n"
      + "        featured_thumbnail\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance for every query object. The name it returns matches the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchArticle";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final SearchArticle.Variables variables;

  /**
   * Only query is required. page and limit may be null; they are still passed on and appear as
   * keys with null values in the variables map.
   */
  public SearchArticle(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit) {
    // Rejects a null query here, so Variables and the map sent to the server always hold a
    // non-null query.
    Utils.checkNotNull(query, "query == null");
    variables = new SearchArticle.Variables(query, page, limit);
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
   * The operation's data type and its wrapped type are both Data, so the parsed data is returned
   * unchanged.
   */
  @Override
  public SearchArticle.Data wrapData(SearchArticle.Data data) {
    return data;
  }

  @Override
  public SearchArticle.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. The constructor of every mapper in this file also
   * creates the child mappers and the Field array it needs.
   */
  @Override
  public ResponseFieldMapper<SearchArticle.Data> responseFieldMapper() {
    return new SearchArticle.Data.Mapper();
  }

  /**
   * Alternative to the constructor when page or limit are set one at a time. The missing-query
   * check then happens in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Value object for the thumbnail selection inside each result. Its equals, hashCode and toString
   * follow the same caching and null rules as the other value classes here.
   */
  public static class Thumbnail {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String featured_thumbnail;

    /**
     * Null until toString first runs. If two threads race, each builds an equal string from the
     * final fields, and either result may stay cached.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value. Without it, a hash that really is
     * 0 would be recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Thumbnail(@Nonnull String __typename, @Nullable String featured_thumbnail) {
      this.__typename = __typename;
      this.featured_thumbnail = featured_thumbnail;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + __typename + ", "
          + "featured_thumbnail=" + featured_thumbnail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        // __typename is dereferenced without a null check, here and in hashCode, so it must be
        // non-null. Nullable fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && (this.featured_thumbnail == null ? that.featured_thumbnail == null : this.featured_thumbnail.equals(that.featured_thumbnail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
      // null counting as 0. Int overflow wraps, so the result stays deterministic. With typename
      // hash t and a null thumbnail the result is (1000003 ^ t) * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Field arguments are the response name, the schema field name, the field arguments (none
     * here) and whether the field is optional. __typename is marked required and
     * featured_thumbnail optional.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false) ,
        Field.forString("featured_thumbnail", "featured_thumbnail", null, true)
      };

      @Override
      public Thumbnail map(ResponseReader reader) throws IOException {
        // Reads by array index, so the order of the reads must follow the order of the entries in
        // fields.
        final String __typename = reader.read(fields[0]);
        final String featured_thumbnail = reader.read(fields[1]);
        return new Thumbnail(__typename, featured_thumbnail);
      }
    }
  }

  /**
   * One article record from the result list. __typename and thumbnail are required by its mapper;
   * every other field may be null when the server omits it or sends null.
   */
  public static class Result {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer ID;

    @Nullable
    private final Integer post_author;

    /**
     * Dates are kept as the raw strings the server sends; nothing in this class parses them.
     */
    @Nullable
    private final String post_date;

    @Nullable
    private final String post_date_gmt;

    @Nullable
    private final String post_content;

    @Nullable
    private final String post_title;

    @Nullable
    private final String post_excerpt;

    @Nullable
    private final String post_status;

    @Nullable
    private final String comment_status;

    @Nullable
    private final String ping_status;

    @Nullable
    private final String post_password;

    @Nullable
    private final String post_name;

    @Nullable
    private final String to_ping;

    @Nullable
    private final String pinged;

    @Nullable
    private final String post_modified;

    @Nullable
    private final String post_modified_gmt;

    @Nullable
    private final String post_content_filtered;

    @Nullable
    private final Integer post_parent;

    @Nullable
    private final String guid;

    @Nullable
    private final Integer menu_order;

    @Nullable
    private final String post_type;

    @Nullable
    private final String post_mime_type;

    @Nullable
    private final Integer comment_count;

    @Nullable
    private final String companies;

    @Nullable
    private final String topics;

    @Nonnull
    private final Thumbnail thumbnail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores each argument as given, with no checks. Callers must pass a non-null __typename and
     * thumbnail, because equals and hashCode dereference both.
     */
    public Result(@Nonnull String __typename, @Nullable Integer ID, @Nullable Integer post_author,
        @Nullable String post_date, @Nullable String post_date_gmt, @Nullable String post_content,
        @Nullable String post_title, @Nullable String post_excerpt, @Nullable String post_status,
        @Nullable String comment_status, @Nullable String ping_status,
        @Nullable String post_password, @Nullable String post_name, @Nullable String to_ping,
        @Nullable String pinged, @Nullable String post_modified, @Nullable String post_modified_gmt,
        @Nullable String post_content_filtered, @Nullable Integer post_parent,
        @Nullable String guid, @Nullable Integer menu_order, @Nullable String post_type,
        @Nullable String post_mime_type, @Nullable Integer comment_count,
        @Nullable String companies, @Nullable String topics, @Nonnull Thumbnail thumbnail) {
      this.__typename = __typename;
      this.ID = ID;
      this.post_author = post_author;
      this.post_date = post_date;
      this.post_date_gmt = post_date_gmt;
      this.post_content = post_content;
      this.post_title = post_title;
      this.post_excerpt = post_excerpt;
      this.post_status = post_status;
      this.comment_status = comment_status;
      this.ping_status = ping_status;
      this.post_password = post_password;
      this.post_name = post_name;
      this.to_ping = to_ping;
      this.pinged = pinged;
      this.post_modified = post_modified;
      this.post_modified_gmt = post_modified_gmt;
      this.post_content_filtered = post_content_filtered;
      this.post_parent = post_parent;
      this.guid = guid;
      this.menu_order = menu_order;
      this.post_type = post_type;
      this.post_mime_type = post_mime_type;
      this.comment_count = comment_count;
      this.companies = companies;
      this.topics = topics;
      this.thumbnail = thumbnail;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer ID() {
      return this.ID;
    }

    @Nullable
    public Integer post_author() {
      return this.post_author;
    }

    @Nullable
    public String post_date() {
      return this.post_date;
    }

    @Nullable
    public String post_date_gmt() {
      return this.post_date_gmt;
    }

    @Nullable
    public String post_content() {
      return this.post_content;
    }

    @Nullable
    public String post_title() {
      return this.post_title;
    }

    @Nullable
    public String post_excerpt() {
      return this.post_excerpt;
    }

    @Nullable
    public String post_status() {
      return this.post_status;
    }

    @Nullable
    public String comment_status() {
      return this.comment_status;
    }

    @Nullable
    public String ping_status() {
      return this.ping_status;
    }

    @Nullable
    public String post_password() {
      return this.post_password;
    }

    @Nullable
    public String post_name() {
      return this.post_name;
    }

    @Nullable
    public String to_ping() {
      return this.to_ping;
    }

    @Nullable
    public String pinged() {
      return this.pinged;
    }

    @Nullable
    public String post_modified() {
      return this.post_modified;
    }

    @Nullable
    public String post_modified_gmt() {
      return this.post_modified_gmt;
    }

    @Nullable
    public String post_content_filtered() {
      return this.post_content_filtered;
    }

    @Nullable
    public Integer post_parent() {
      return this.post_parent;
    }

    @Nullable
    public String guid() {
      return this.guid;
    }

    @Nullable
    public Integer menu_order() {
      return this.menu_order;
    }

    @Nullable
    public String post_type() {
      return this.post_type;
    }

    @Nullable
    public String post_mime_type() {
      return this.post_mime_type;
    }

    @Nullable
    public Integer comment_count() {
      return this.comment_count;
    }

    @Nullable
    public String companies() {
      return this.companies;
    }

    @Nullable
    public String topics() {
      return this.topics;
    }

    @Nonnull
    public Thumbnail thumbnail() {
      return this.thumbnail;
    }

    /**
     * Builds one string from all 27 fields the first time it is called and reuses it afterwards.
     * Null fields print as "null", and the thumbnail contributes its own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "ID=" + ID + ", "
          + "post_author=" + post_author + ", "
          + "post_date=" + post_date + ", "
          + "post_date_gmt=" + post_date_gmt + ", "
          + "post_content=" + post_content + ", "
          + "post_title=" + post_title + ", "
          + "post_excerpt=" + post_excerpt + ", "
          + "post_status=" + post_status + ", "
          + "comment_status=" + comment_status + ", "
          + "ping_status=" + ping_status + ", "
          + "post_password=" + post_password + ", "
          + "post_name=" + post_name + ", "
          + "to_ping=" + to_ping + ", "
          + "pinged=" + pinged + ", "
          + "post_modified=" + post_modified + ", "
          + "post_modified_gmt=" + post_modified_gmt + ", "
          + "post_content_filtered=" + post_content_filtered + ", "
          + "post_parent=" + post_parent + ", "
          + "guid=" + guid + ", "
          + "menu_order=" + menu_order + ", "
          + "post_type=" + post_type + ", "
          + "post_mime_type=" + post_mime_type + ", "
          + "comment_count=" + comment_count + ", "
          + "companies=" + companies + ", "
          + "topics=" + topics + ", "
          + "thumbnail=" + thumbnail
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
        // Compares field by field and stops at the first mismatch. thumbnail is compared through
        // Thumbnail.equals, so two results match only if their thumbnails match as well.
        return this.__typename.equals(that.__typename)
         && (this.ID == null ? that.ID == null : this.ID.equals(that.ID))
         && (this.post_author == null ? that.post_author == null : this.post_author.equals(that.post_author))
         && (this.post_date == null ? that.post_date == null : this.post_date.equals(that.post_date))
         && (this.post_date_gmt == null ? that.post_date_gmt == null : this.post_date_gmt.equals(that.post_date_gmt))
         && (this.post_content == null ? that.post_content == null : this.post_content.equals(that.post_content))
         && (this.post_title == null ? that.post_title == null : this.post_title.equals(that.post_title))
         && (this.post_excerpt == null ? that.post_excerpt == null : this.post_excerpt.equals(that.post_excerpt))
         && (this.post_status == null ? that.post_status == null : this.post_status.equals(that.post_status))
         && (this.comment_status == null ? that.comment_status == null : this.comment_status.equals(that.comment_status))
         && (this.ping_status == null ? that.ping_status == null : this.ping_status.equals(that.ping_status))
         && (this.post_password == null ? that.post_password == null : this.post_password.equals(that.post_password))
         && (this.post_name == null ? that.post_name == null : this.post_name.equals(that.post_name))
         && (this.to_ping == null ? that.to_ping == null : this.to_ping.equals(that.to_ping))
         && (this.pinged == null ? that.pinged == null : this.pinged.equals(that.pinged))
         && (this.post_modified == null ? that.post_modified == null : this.post_modified.equals(that.post_modified))
         && (this.post_modified_gmt == null ? that.post_modified_gmt == null : this.post_modified_gmt.equals(that.post_modified_gmt))
         && (this.post_content_filtered == null ? that.post_content_filtered == null : this.post_content_filtered.equals(that.post_content_filtered))
         && (this.post_parent == null ? that.post_parent == null : this.post_parent.equals(that.post_parent))
         && (this.guid == null ? that.guid == null : this.guid.equals(that.guid))
         && (this.menu_order == null ? that.menu_order == null : this.menu_order.equals(that.menu_order))
         && (this.post_type == null ? that.post_type == null : this.post_type.equals(that.post_type))
         && (this.post_mime_type == null ? that.post_mime_type == null : this.post_mime_type.equals(that.post_mime_type))
         && (this.comment_count == null ? that.comment_count == null : this.comment_count.equals(that.comment_count))
         && (this.companies == null ? that.companies == null : this.companies.equals(that.companies))
         && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
         && this.thumbnail.equals(that.thumbnail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the other classes, applied to all 27 fields in declaration
      // order. The thumbnail's own cached hash is the last value folded in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (ID == null) ? 0 : ID.hashCode();
        h *= 1000003;
        h ^= (post_author == null) ? 0 : post_author.hashCode();
        h *= 1000003;
        h ^= (post_date == null) ? 0 : post_date.hashCode();
        h *= 1000003;
        h ^= (post_date_gmt == null) ? 0 : post_date_gmt.hashCode();
        h *= 1000003;
        h ^= (post_content == null) ? 0 : post_content.hashCode();
        h *= 1000003;
        h ^= (post_title == null) ? 0 : post_title.hashCode();
        h *= 1000003;
        h ^= (post_excerpt == null) ? 0 : post_excerpt.hashCode();
        h *= 1000003;
        h ^= (post_status == null) ? 0 : post_status.hashCode();
        h *= 1000003;
        h ^= (comment_status == null) ? 0 : comment_status.hashCode();
        h *= 1000003;
        h ^= (ping_status == null) ? 0 : ping_status.hashCode();
        h *= 1000003;
        h ^= (post_password == null) ? 0 : post_password.hashCode();
        h *= 1000003;
        h ^= (post_name == null) ? 0 : post_name.hashCode();
        h *= 1000003;
        h ^= (to_ping == null) ? 0 : to_ping.hashCode();
        h *= 1000003;
        h ^= (pinged == null) ? 0 : pinged.hashCode();
        h *= 1000003;
        h ^= (post_modified == null) ? 0 : post_modified.hashCode();
        h *= 1000003;
        h ^= (post_modified_gmt == null) ? 0 : post_modified_gmt.hashCode();
        h *= 1000003;
        h ^= (post_content_filtered == null) ? 0 : post_content_filtered.hashCode();
        h *= 1000003;
        h ^= (post_parent == null) ? 0 : post_parent.hashCode();
        h *= 1000003;
        h ^= (guid == null) ? 0 : guid.hashCode();
        h *= 1000003;
        h ^= (menu_order == null) ? 0 : menu_order.hashCode();
        h *= 1000003;
        h ^= (post_type == null) ? 0 : post_type.hashCode();
        h *= 1000003;
        h ^= (post_mime_type == null) ? 0 : post_mime_type.hashCode();
        h *= 1000003;
        h ^= (comment_count == null) ? 0 : comment_count.hashCode();
        h *= 1000003;
        h ^= (companies == null) ? 0 : companies.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        h *= 1000003;
        h ^= thumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Created once per Result.Mapper and reused for the thumbnail of every result this mapper
       * reads.
       */
      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      /**
       * Indexes 0 to 26 line up with the reads in map. forInt entries become Integer values and
       * forString entries become String values, so changing a field's kind here also means
       * changing its Java type. thumbnail is the only required field besides __typename.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false) ,
        Field.forInt("ID", "ID", null, true) ,
        Field.forInt("post_author", "post_author", null, true) ,
        Field.forString("post_date", "post_date", null, true) ,
        Field.forString("post_date_gmt", "post_date_gmt", null, true) ,
        Field.forString("post_content", "post_content", null, true) ,
        Field.forString("post_title", "post_title", null, true) ,
        Field.forString("post_excerpt", "post_excerpt", null, true) ,
        Field.forString("post_status", "post_status", null, true) ,
        Field.forString("comment_status", "comment_status", null, true) ,
        Field.forString("ping_status", "ping_status", null, true) ,
        Field.forString("post_password", "post_password", null, true) ,
        Field.forString("post_name", "post_name", null, true) ,
        Field.forString("to_ping", "to_ping", null, true) ,
        Field.forString("pinged", "pinged", null, true) ,
        Field.forString("post_modified", "post_modified", null, true) ,
        Field.forString("post_modified_gmt", "post_modified_gmt", null, true) ,
        Field.forString("post_content_filtered", "post_content_filtered", null, true) ,
        Field.forInt("post_parent", "post_parent", null, true) ,
        Field.forString("guid", "guid", null, true) ,
        Field.forInt("menu_order", "menu_order", null, true) ,
        Field.forString("post_type", "post_type", null, true) ,
        Field.forString("post_mime_type", "post_mime_type", null, true) ,
        Field.forInt("comment_count", "comment_count", null, true) ,
        Field.forString("companies", "companies", null, true) ,
        Field.forString("topics", "topics", null, true) ,
        Field.forObject("thumbnail", "thumbnail", null, false, new Field.ObjectReader<Thumbnail>() {
          // The response reader calls this when it reaches the nested thumbnail object, and the
          // call is passed on to the shared Thumbnail mapper.
          @Override
          public Thumbnail read(ResponseReader reader) throws IOException {
            return thumbnailFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer ID = reader.read(fields[1]);
        final Integer post_author = reader.read(fields[2]);
        final String post_date = reader.read(fields[3]);
        final String post_date_gmt = reader.read(fields[4]);
        final String post_content = reader.read(fields[5]);
        final String post_title = reader.read(fields[6]);
        final String post_excerpt = reader.read(fields[7]);
        final String post_status = reader.read(fields[8]);
        final String comment_status = reader.read(fields[9]);
        final String ping_status = reader.read(fields[10]);
        final String post_password = reader.read(fields[11]);
        final String post_name = reader.read(fields[12]);
        final String to_ping = reader.read(fields[13]);
        final String pinged = reader.read(fields[14]);
        final String post_modified = reader.read(fields[15]);
        final String post_modified_gmt = reader.read(fields[16]);
        final String post_content_filtered = reader.read(fields[17]);
        final Integer post_parent = reader.read(fields[18]);
        final String guid = reader.read(fields[19]);
        final Integer menu_order = reader.read(fields[20]);
        final String post_type = reader.read(fields[21]);
        final String post_mime_type = reader.read(fields[22]);
        final Integer comment_count = reader.read(fields[23]);
        final String companies = reader.read(fields[24]);
        final String topics = reader.read(fields[25]);
        // fields[26] is an object field, so this read goes through the ObjectReader above and
        // returns an already built Thumbnail.
        final Thumbnail thumbnail = reader.read(fields[26]);
        // The arguments are positional. Swapping two values of the same type, such as two strings,
        // still compiles and silently stores them in the wrong fields.
        return new Result(__typename, ID, post_author, post_date, post_date_gmt, post_content, post_title, post_excerpt, post_status, comment_status, ping_status, post_password, post_name, to_ping, pinged, post_modified, post_modified_gmt, post_content_filtered, post_parent, guid, menu_order, post_type, post_mime_type, comment_count, companies, topics, thumbnail);
      }
    }
  }

  /**
   * Page counts for the search. The two totals are primitive ints because the mapper marks both as
   * required.
   */
  public static class Pagination {
    @Nonnull
    private final String __typename;

    private final int total_items;

    private final int total_pages;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pagination(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    public int total_pages() {
      return this.total_pages;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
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
        // ints are XORed in directly, since an int is its own hash; for example, total_items 5
        // contributes exactly 5 after the multiply.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false) ,
        Field.forInt("total_items", "total_items", null, false) ,
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // reader.read returns a boxed Integer that is unboxed into an int here. A null total
        // therefore fails at this step instead of becoming 0.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Top-level search result, holding the pagination block and the list of results. Both may be
   * null. The constructor stores the list reference it is given.
   */
  public static class Search_article {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    @Nullable
    private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Search_article(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Pagination pagination() {
      return this.pagination;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search_article{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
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
      if (o instanceof Search_article) {
        Search_article that = (Search_article) o;
        // The result list uses List.equals, so two searches are equal only when they hold equal
        // results in the same order.
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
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
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        // List.hashCode folds in each element's hash, and each Result caches its own hash.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search_article> {
      /**
       * Both child mappers are created once per Search_article.Mapper and reused for every object
       * read through it.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * pagination is read as a single nested object. result is a list whose ObjectReader is
       * called once for each element, so each element becomes its own Result.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false) ,
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }) ,
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Search_article map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Search_article(__typename, pagination, result);
      }
    }
  }

  /**
   * Root of the parsed response, and the type returned to the caller. search_article is null when
   * the server returns no value for it.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Search_article search_article;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Search_article search_article) {
      this.search_article = search_article;
    }

    @Nullable
    public Search_article search_article() {
      return this.search_article;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search_article=" + search_article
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
        return (this.search_article == null ? that.search_article == null : this.search_article.equals(that.search_article));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search_article == null) ? 0 : search_article.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Search_article.Mapper search_articleFieldMapper = new Search_article.Mapper();

      /**
       * The argument map mirrors the arguments in the query text. query, limit and page are
       * entries of kind Variable that name operation variables, and type is the literal "article".
       * The builder capacities 4 and 2 match the number of entries each map holds.
       */
      final Field[] fields = {
        Field.forObject("search_article", "search_article", new UnmodifiableMapBuilder<String, Object>(4)
          .put("query", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "query")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("type", "article")
          .build(), true, new Field.ObjectReader<Search_article>() {
          @Override
          public Search_article read(ResponseReader reader) throws IOException {
            // Delegates to the Search_article mapper, which in turn reads the pagination and every
            // result.
            return search_articleFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Search_article search_article = reader.read(fields[0]);
        return new Data(search_article);
      }
    }
  }

  /**
   * Holds the three query arguments and the map sent with the query text.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String query;

    @Nullable
    private final Integer page;

    @Nullable
    private final Integer limit;

    /**
     * LinkedHashMap keeps the insertion order query, page, limit. transient leaves this map out of
     * Java serialization of the Variables object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package creates Variables only through the
     * SearchArticle constructor. Every key is put even when its value is null.
     */
    Variables(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit) {
      this.query = query;
      this.page = page;
      this.limit = limit;
      this.valueMap.put("query", query);
      this.valueMap.put("page", page);
      this.valueMap.put("limit", limit);
    }

    @Nonnull
    public String query() {
      return query;
    }

    @Nullable
    public Integer page() {
      return page;
    }

    @Nullable
    public Integer limit() {
      return limit;
    }

    /**
     * Returns a read-only view over the map filled in the constructor. Nothing changes that map
     * afterwards, so the view's contents stay the same.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable helper that collects arguments before creating an immutable SearchArticle. Every field
   * starts as null, and each setter returns this so calls can be chained.
   */
  public static final class Builder {
    @Nonnull
    private String query;

    @Nullable
    private Integer page;

    @Nullable
    private Integer limit;

    Builder() {
    }

    public Builder query(@Nonnull String query) {
      this.query = query;
      return this;
    }

    /**
     * Null is accepted and simply leaves page unset. For example,
     * builder().query("x").limit(10).build() sends page as null and limit as 10.
     */
    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public SearchArticle build() {
      // Reports a missing query as an IllegalStateException of the builder before the
      // SearchArticle constructor's own null check is reached.
      if (query == null) throw new IllegalStateException("query can't be null");
      return new SearchArticle(query, page, limit);
    }
  }
}
