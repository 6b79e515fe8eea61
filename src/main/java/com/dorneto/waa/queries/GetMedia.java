/*
 * Builds a GraphQL query that fetches one media item by integer id and turns the response into
 * immutable Java value objects. A caller creates the query with the constructor or the Builder,
 * which wraps the id in Variables; the client sends the query text together with
 * Variables.valueMap(). When the response arrives, the reader goes to Data.Mapper, which hands the
 * nested get_media object to Get_media.Mapper, which in turn hands the author object to
 * Author.Mapper. Data, Get_media and Author each cache their toString text and hash code in
 * volatile fields after the first call.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class GetMedia implements Query<GetMedia.Data, GetMedia.Data, GetMedia.Variables> {
    /**
     * Holds the full query text. OPERATION_DEFINITION, QUERY_DOCUMENT and queryDocument() all
     * carry the same text. Any change to the selected fields must be made in all three copies, and
     * in the same order in the Field arrays and map methods of Get_media.Mapper and Author.Mapper,
     * or the read results will no longer line up with the query.
     */
    public static final String OPERATION_DEFINITION = "query GetMedia($id: Int!) {\n" +
            "  get_media(id: $id) {\n" +
            "    __typename\n" +
            "    date\n" +
            "    date_gmt\n" +
            "    guid\n" +
            "    id\n" +
            "    link\n" +
            "    modified\n" +
            "    modified_gmt\n" +
            "    slug\n" +
            "    status\n" +
            "    type\n" +
            "    title\n" +
            "    author {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      first_name\n" +
            "      last_name\n" +
            "      slug\n" +
            "    }\n" +
            "    comment_status\n" +
            "    ping_status\n" +
            "    meta\n" +
            "    template\n" +
            "    alt_text\n" +
            "    caption\n" +
            "    description\n" +
            "    media_type\n" +
            "    mime_type\n" +
            "    media_details\n" +
            "    post\n" +
            "    source_url\n" +
            "  }\n" +
            "}";
    /**
     * Same text as OPERATION_DEFINITION, exposed under a second name; keep the two identical.
     */
    public static final String QUERY_DOCUMENT = "query GetMedia($id: Int!) {\n" +
            "  get_media(id: $id) {\n" +
            "    __typename\n" +
            "    date\n" +
            "    date_gmt\n" +
            "    guid\n" +
            "    id\n" +
            "    link\n" +
            "    modified\n" +
            "    modified_gmt\n" +
            "    slug\n" +
            "    status\n" +
            "    type\n" +
            "    title\n" +
            "    author {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      first_name\n" +
            "      last_name\n" +
            "      slug\n" +
            "    }\n" +
            "    comment_status\n" +
            "    ping_status\n" +
            "    meta\n" +
            "    template\n" +
            "    alt_text\n" +
            "    caption\n" +
            "    description\n" +
            "    media_type\n" +
            "    mime_type\n" +
            "    media_details\n" +
            "    post\n" +
            "    source_url\n" +
            "  }\n" +
            "}";
    /**
     * One shared instance serves as the name of every GetMedia query, so name() never allocates.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetMedia";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final GetMedia.Variables variables;

    /**
     * The schema declares $id as Int!, and a primitive int can't be null, so the variable always
     * has a value.
     */
    public GetMedia(int id) {
        this.variables = new GetMedia.Variables(id);
    }

    /**
     * Returns a literal rather than QUERY_DOCUMENT, so edits to the query must be copied here by
     * hand.
     */
    public String queryDocument() {
        return "query GetMedia($id: Int!) {\n" +
                "  get_media(id: $id) {\n" +
                "    __typename\n" +
                "    date\n" +
                "    date_gmt\n" +
                "    guid\n" +
                "    id\n" +
                "    link\n" +
                "    modified\n" +
                "    modified_gmt\n" +
                "    slug\n" +
                "    status\n" +
                "    type\n" +
                "    title\n" +
                "    author {\n" +
                "      __typename\n" +
                "      id\n" +
                "      name\n" +
                "      first_name\n" +
                "      last_name\n" +
                "      slug\n" +
                "    }\n" +
                "    comment_status\n" +
                "    ping_status\n" +
                "    meta\n" +
                "    template\n" +
                "    alt_text\n" +
                "    caption\n" +
                "    description\n" +
                "    media_type\n" +
                "    mime_type\n" +
                "    media_details\n" +
                "    post\n" +
                "    source_url\n" +
                "  }\n" +
                "}";
    }

    public GetMedia.Variables variables() {
        return this.variables;
    }

    /**
     * Each call builds a new mapper with its own Field array and nested mappers; a single mapper
     * can then be reused for many reads.
     */
    public ResponseFieldMapper<GetMedia.Data> responseFieldMapper() {
        return new GetMedia.Data.Mapper();
    }

    /**
     * The query's data type and wrapped type are both Data, so wrapping just returns its argument.
     */
    public GetMedia.Data wrapData(GetMedia.Data data) {
        return data;
    }

    public static GetMedia.Builder builder() {
        return new GetMedia.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Collects the id before the query is built; if id(...) is never called, build() uses the int
     * default of 0.
     */
    public static final class Builder {
        private int id;

        Builder() {
        }

        /**
         * Returns the builder so calls can be chained; when id is set more than once, the last
         * call wins.
         */
        public GetMedia.Builder id(int id) {
            this.id = id;
            return this;
        }

        /**
         * Each call makes a new, independent GetMedia, so one builder can produce several queries.
         */
        public GetMedia build() {
            return new GetMedia(this.id);
        }
    }

    /**
     * Keeps the typed id plus a name-to-value map that the client serialises as the GraphQL
     * variables.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient so Java serialization skips it. The key "id" must match the $id name in
         * the query text.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final int id;

        Variables(int id) {
            this.id = id;
            // Autoboxes the int into an Integer; for example, new GetMedia(42) yields a valueMap
            // of {id=42}.
            this.valueMap.put("id", id);
        }

        public int id() {
            return this.id;
        }

        /**
         * Returns a read-only view, so callers can't add or replace variables after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the response: it holds the single get_media object selected by the query.
     */
    public static class Data implements Operation.Data {
        @Nonnull
        private final GetMedia.Get_media get_media;
        /**
         * Lazily filled cache for toString(); it stays null until the first call.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        /**
         * Kept as a separate flag because 0 is a valid hash and can't mark "not computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nonnull GetMedia.Get_media get_media) {
            this.get_media = get_media;
        }

        @Nonnull
        public GetMedia.Get_media get_media() {
            return this.get_media;
        }

        public String toString() {
            // Two threads may both build the string at once; since get_media is final, both get
            // the same text and either write can stand.
            if (this.$toString == null) {
                this.$toString = "Data{get_media=" + this.get_media + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetMedia.Data) {
                GetMedia.Data that = (GetMedia.Data)o;
                // Equality rests entirely on get_media, which must be non-null; a null value here
                // would throw a NullPointerException.
                return this.get_media.equals(that.get_media);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Computed on the first call only; because get_media is final, the cached value stays
            // valid for this object's life.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Worked example: h becomes 1 × 1000003 = 1000003; if get_media hashes to 5, then
                // 1000003 XOR 5 = 1000006.
                h *= 1000003;
                h ^= this.get_media.hashCode();
                // The hash is written before the flag. Both fields are volatile, so any thread
                // that sees the flag as true also sees the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads the top-level response object; it holds one Get_media.Mapper for nested reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMedia.Data> {
            /**
             * Created once per Data.Mapper and shared by every read this mapper does.
             */
            final GetMedia.Get_media.Mapper get_mediaFieldMapper = new GetMedia.Get_media.Mapper();
            final Field[] fields;

            public Mapper() {
                // Builds the argument map {id={kind=Variable, variableName=id}}, which binds
                // get_media's id argument to the $id variable instead of to a literal value. The
                // numbers passed to UnmodifiableMapBuilder are initial sizes for one and two
                // entries.
                Map<String, Object> get_mediaarguments = new UnmodifiableMapBuilder(1).put("id", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "id").build()).build();
                // Declares get_media as a non-optional object field whose response key and field
                // name are both "get_media". Its ObjectReader passes the nested reader on to
                // Get_media.Mapper.
                this.fields = new Field[]{Field.forObject("get_media", "get_media", get_mediaarguments, false, new Field.ObjectReader<GetMedia.Get_media>() {
                    public GetMedia.Get_media read(ResponseReader reader) throws IOException {
                        // Mapper.this points to the enclosing Data.Mapper instance, so the shared
                        // nested mapper is used rather than a new one.
                        return GetMedia.Data.Mapper.this.get_mediaFieldMapper.map(reader);
                    }
                })};
            }

            public GetMedia.Data map(ResponseReader reader) throws IOException {
                // fields[0] is the only entry; the cast relies on the ObjectReader above returning
                // a Get_media.
                GetMedia.Get_media get_media = (GetMedia.Get_media)reader.read(this.fields[0]);
                return new GetMedia.Data(get_media);
            }
        }
    }

    /**
     * Holds one media record with every field the query selects, kept in the same order as the
     * query text.
     */
    public static class Get_media {
        @Nonnull
        private final String __typename;
        @Nullable
        private final String date;
        @Nullable
        private final String date_gmt;
        @Nullable
        private final String guid;
        @Nullable
        private final String id;
        @Nullable
        private final String link;
        @Nullable
        private final String modified;
        @Nullable
        private final String modified_gmt;
        @Nullable
        private final String slug;
        @Nullable
        private final String status;
        @Nullable
        private final String type;
        /**
         * title, comment_status and __typename are the only non-null strings here; they match the
         * three fields marked non-optional in the mapper, at indexes 0, 11 and 13.
         */
        @Nonnull
        private final String title;
        @Nullable
        private final GetMedia.Author author;
        @Nonnull
        private final String comment_status;
        @Nullable
        private final String ping_status;
        /**
         * Declared as Object because meta, caption and media_details are read as custom scalars,
         * and their Java type depends on how those custom types are mapped.
         */
        @Nullable
        private final Object meta;
        @Nullable
        private final String template;
        @Nullable
        private final String alt_text;
        @Nullable
        private final Object caption;
        @Nullable
        private final String description;
        @Nullable
        private final String media_type;
        @Nullable
        private final String mime_type;
        @Nullable
        private final Object media_details;
        /**
         * Boxed Integer, so a missing post number can be held as null.
         */
        @Nullable
        private final Integer post;
        @Nullable
        private final String source_url;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Doesn't check for nulls. The order of the parameters must match the constructor call at
         * the end of Get_media.Mapper.map.
         */
        public Get_media(@Nonnull String __typename, @Nullable String date, @Nullable String date_gmt, @Nullable String guid, @Nullable String id, @Nullable String link, @Nullable String modified, @Nullable String modified_gmt, @Nullable String slug, @Nullable String status, @Nullable String type, @Nonnull String title, @Nullable GetMedia.Author author, @Nonnull String comment_status, @Nullable String ping_status, @Nullable Object meta, @Nullable String template, @Nullable String alt_text, @Nullable Object caption, @Nullable String description, @Nullable String media_type, @Nullable String mime_type, @Nullable Object media_details, @Nullable Integer post, @Nullable String source_url) {
            this.__typename = __typename;
            this.date = date;
            this.date_gmt = date_gmt;
            this.guid = guid;
            this.id = id;
            this.link = link;
            this.modified = modified;
            this.modified_gmt = modified_gmt;
            this.slug = slug;
            this.status = status;
            this.type = type;
            this.title = title;
            this.author = author;
            this.comment_status = comment_status;
            this.ping_status = ping_status;
            this.meta = meta;
            this.template = template;
            this.alt_text = alt_text;
            this.caption = caption;
            this.description = description;
            this.media_type = media_type;
            this.mime_type = mime_type;
            this.media_details = media_details;
            this.post = post;
            this.source_url = source_url;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String date() {
            return this.date;
        }

        @Nullable
        public String date_gmt() {
            return this.date_gmt;
        }

        @Nullable
        public String guid() {
            return this.guid;
        }

        @Nullable
        public String id() {
            return this.id;
        }

        @Nullable
        public String link() {
            return this.link;
        }

        @Nullable
        public String modified() {
            return this.modified;
        }

        @Nullable
        public String modified_gmt() {
            return this.modified_gmt;
        }

        @Nullable
        public String slug() {
            return this.slug;
        }

        @Nullable
        public String status() {
            return this.status;
        }

        @Nullable
        public String type() {
            return this.type;
        }

        @Nonnull
        public String title() {
            return this.title;
        }

        @Nullable
        public GetMedia.Author author() {
            return this.author;
        }

        @Nonnull
        public String comment_status() {
            return this.comment_status;
        }

        @Nullable
        public String ping_status() {
            return this.ping_status;
        }

        @Nullable
        public Object meta() {
            return this.meta;
        }

        @Nullable
        public String template() {
            return this.template;
        }

        @Nullable
        public String alt_text() {
            return this.alt_text;
        }

        @Nullable
        public Object caption() {
            return this.caption;
        }

        @Nullable
        public String description() {
            return this.description;
        }

        @Nullable
        public String media_type() {
            return this.media_type;
        }

        @Nullable
        public String mime_type() {
            return this.mime_type;
        }

        @Nullable
        public Object media_details() {
            return this.media_details;
        }

        @Nullable
        public Integer post() {
            return this.post;
        }

        @Nullable
        public String source_url() {
            return this.source_url;
        }

        public String toString() {
            if (this.$toString == null) {
                // Builds the text once and caches it. It includes author's own cached toString and
                // the toString of the three Object-typed fields.
                this.$toString = "Get_media{__typename=" + this.__typename + ", date=" + this.date + ", date_gmt=" + this.date_gmt + ", guid=" + this.guid + ", id=" + this.id + ", link=" + this.link + ", modified=" + this.modified + ", modified_gmt=" + this.modified_gmt + ", slug=" + this.slug + ", status=" + this.status + ", type=" + this.type + ", title=" + this.title + ", author=" + this.author + ", comment_status=" + this.comment_status + ", ping_status=" + this.ping_status + ", meta=" + this.meta + ", template=" + this.template + ", alt_text=" + this.alt_text + ", caption=" + this.caption + ", description=" + this.description + ", media_type=" + this.media_type + ", mime_type=" + this.mime_type + ", media_details=" + this.media_details + ", post=" + this.post + ", source_url=" + this.source_url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetMedia.Get_media) {
                GetMedia.Get_media that = (GetMedia.Get_media)o;
                // Compares the nullable fields in a null-safe way (two nulls count as equal). It
                // calls equals directly on __typename, title and comment_status, so those must be
                // non-null.
                return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.date_gmt == null ? that.date_gmt == null : this.date_gmt.equals(that.date_gmt)) && (this.guid == null ? that.guid == null : this.guid.equals(that.guid)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.link == null ? that.link == null : this.link.equals(that.link)) && (this.modified == null ? that.modified == null : this.modified.equals(that.modified)) && (this.modified_gmt == null ? that.modified_gmt == null : this.modified_gmt.equals(that.modified_gmt)) && (this.slug == null ? that.slug == null : this.slug.equals(that.slug)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && this.title.equals(that.title) && (this.author == null ? that.author == null : this.author.equals(that.author)) && this.comment_status.equals(that.comment_status) && (this.ping_status == null ? that.ping_status == null : this.ping_status.equals(that.ping_status)) && (this.meta == null ? that.meta == null : this.meta.equals(that.meta)) && (this.template == null ? that.template == null : this.template.equals(that.template)) && (this.alt_text == null ? that.alt_text == null : this.alt_text.equals(that.alt_text)) && (this.caption == null ? that.caption == null : this.caption.equals(that.caption)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.media_type == null ? that.media_type == null : this.media_type.equals(that.media_type)) && (this.mime_type == null ? that.mime_type == null : this.mime_type.equals(that.mime_type)) && (this.media_details == null ? that.media_details == null : this.media_details.equals(that.media_details)) && (this.post == null ? that.post == null : this.post.equals(that.post)) && (this.source_url == null ? that.source_url == null : this.source_url.equals(that.source_url));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // For each field in declaration order, it multiplies by 1000003 and then XORs in that
            // field's hash; null fields add 0. Multiplication wraps on int overflow. For example,
            // after __typename, h is 1000003 XOR __typename.hashCode(), and the next step
            // multiplies that result by 1000003 again.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.date_gmt == null ? 0 : this.date_gmt.hashCode();
                h *= 1000003;
                h ^= this.guid == null ? 0 : this.guid.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.link == null ? 0 : this.link.hashCode();
                h *= 1000003;
                h ^= this.modified == null ? 0 : this.modified.hashCode();
                h *= 1000003;
                h ^= this.modified_gmt == null ? 0 : this.modified_gmt.hashCode();
                h *= 1000003;
                h ^= this.slug == null ? 0 : this.slug.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= this.type == null ? 0 : this.type.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.author == null ? 0 : this.author.hashCode();
                h *= 1000003;
                h ^= this.comment_status.hashCode();
                h *= 1000003;
                h ^= this.ping_status == null ? 0 : this.ping_status.hashCode();
                h *= 1000003;
                h ^= this.meta == null ? 0 : this.meta.hashCode();
                h *= 1000003;
                h ^= this.template == null ? 0 : this.template.hashCode();
                h *= 1000003;
                h ^= this.alt_text == null ? 0 : this.alt_text.hashCode();
                h *= 1000003;
                h ^= this.caption == null ? 0 : this.caption.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.media_type == null ? 0 : this.media_type.hashCode();
                h *= 1000003;
                h ^= this.mime_type == null ? 0 : this.mime_type.hashCode();
                h *= 1000003;
                h ^= this.media_details == null ? 0 : this.media_details.hashCode();
                h *= 1000003;
                h ^= this.post == null ? 0 : this.post.hashCode();
                h *= 1000003;
                h ^= this.source_url == null ? 0 : this.source_url.hashCode();
                // Stores the hash before setting the flag, so a thread that reads the flag as true
                // also sees the finished hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Turns the nested get_media JSON object into a Get_media; it holds an Author.Mapper for
         * the nested author object.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMedia.Get_media> {
            final GetMedia.Author.Mapper authorFieldMapper = new GetMedia.Author.Mapper();
            /**
             * The order of the array is the contract: map() reads by index, so inserting a field
             * means shifting every later index in map(). The boolean marks a field as optional;
             * only __typename, title and comment_status are false. meta and media_details use
             * CustomType.ARRAYVALUE, and caption uses CustomType.RENDERED.
             */
            final Field[] fields = new Field[]{Field.forString("__typename", "__typename", (Map)null, false), Field.forString("date", "date", (Map)null, true), Field.forString("date_gmt", "date_gmt", (Map)null, true), Field.forString("guid", "guid", (Map)null, true), Field.forString("id", "id", (Map)null, true), Field.forString("link", "link", (Map)null, true), Field.forString("modified", "modified", (Map)null, true), Field.forString("modified_gmt", "modified_gmt", (Map)null, true), Field.forString("slug", "slug", (Map)null, true), Field.forString("status", "status", (Map)null, true), Field.forString("type", "type", (Map)null, true), Field.forString("title", "title", (Map)null, false), Field.forObject("author", "author", (Map)null, true, new Field.ObjectReader<GetMedia.Author>() {
                public GetMedia.Author read(ResponseReader reader) throws IOException {
                    // Delegates author parsing to the authorFieldMapper shared with the enclosing
                    // mapper.
                    return Get_media.Mapper.this.authorFieldMapper.map(reader);
                }
            }), Field.forString("comment_status", "comment_status", (Map)null, false), Field.forString("ping_status", "ping_status", (Map)null, true), Field.forCustomType("meta", "meta", (Map)null, true, CustomType.ARRAYVALUE), Field.forString("template", "template", (Map)null, true), Field.forString("alt_text", "alt_text", (Map)null, true), Field.forCustomType("caption", "caption", (Map)null, true, CustomType.RENDERED), Field.forString("description", "description", (Map)null, true), Field.forString("media_type", "media_type", (Map)null, true), Field.forString("mime_type", "mime_type", (Map)null, true), Field.forCustomType("media_details", "media_details", (Map)null, true, CustomType.ARRAYVALUE), Field.forInt("post", "post", (Map)null, true), Field.forString("source_url", "source_url", (Map)null, true)};

            public Mapper() {
            }

            /**
             * Reads each field in array order and casts it to the Java type its Field kind yields;
             * each cast must agree with the factory used for that index.
             */
            public GetMedia.Get_media map(ResponseReader reader) throws IOException {
                String __typename = (String)reader.read(this.fields[0]);
                String date = (String)reader.read(this.fields[1]);
                String date_gmt = (String)reader.read(this.fields[2]);
                String guid = (String)reader.read(this.fields[3]);
                String id = (String)reader.read(this.fields[4]);
                String link = (String)reader.read(this.fields[5]);
                String modified = (String)reader.read(this.fields[6]);
                String modified_gmt = (String)reader.read(this.fields[7]);
                String slug = (String)reader.read(this.fields[8]);
                String status = (String)reader.read(this.fields[9]);
                String type = (String)reader.read(this.fields[10]);
                String title = (String)reader.read(this.fields[11]);
                GetMedia.Author author = (GetMedia.Author)reader.read(this.fields[12]);
                String comment_status = (String)reader.read(this.fields[13]);
                String ping_status = (String)reader.read(this.fields[14]);
                // Not cast, because a custom scalar comes back as whatever the custom type's
                // mapping produces.
                Object meta = reader.read(this.fields[15]);
                String template = (String)reader.read(this.fields[16]);
                String alt_text = (String)reader.read(this.fields[17]);
                Object caption = reader.read(this.fields[18]);
                String description = (String)reader.read(this.fields[19]);
                String media_type = (String)reader.read(this.fields[20]);
                String mime_type = (String)reader.read(this.fields[21]);
                Object media_details = reader.read(this.fields[22]);
                // forInt yields a boxed number, so the cast to Integer also allows a null post.
                Integer post = (Integer)reader.read(this.fields[23]);
                String source_url = (String)reader.read(this.fields[24]);
                // Passes the arguments in constructor order; swapping two same-typed strings here
                // would compile but silently mix up fields.
                return new GetMedia.Get_media(__typename, date, date_gmt, guid, id, link, modified, modified_gmt, slug, status, type, title, author, comment_status, ping_status, meta, template, alt_text, caption, description, media_type, mime_type, media_details, post, source_url);
            }
        }
    }

    /**
     * Holds the author sub-object of a media item; __typename, name and slug are required, the
     * rest may be null.
     */
    public static class Author {
        @Nonnull
        private final String __typename;
        @Nullable
        private final String id;
        @Nonnull
        private final String name;
        @Nullable
        private final String first_name;
        @Nullable
        private final String last_name;
        @Nonnull
        private final String slug;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Stores the values unchanged; the order of the parameters must match the call in
         * Author.Mapper.map.
         */
        public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nonnull String slug) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.first_name = first_name;
            this.last_name = last_name;
            this.slug = slug;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String id() {
            return this.id;
        }

        @Nonnull
        public String name() {
            return this.name;
        }

        @Nullable
        public String first_name() {
            return this.first_name;
        }

        @Nullable
        public String last_name() {
            return this.last_name;
        }

        @Nonnull
        public String slug() {
            return this.slug;
        }

        /**
         * Cached on the first call like the other value classes; Get_media.toString embeds this
         * text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Author{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", first_name=" + this.first_name + ", last_name=" + this.last_name + ", slug=" + this.slug + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetMedia.Author) {
                GetMedia.Author that = (GetMedia.Author)o;
                // Null-safe for id, first_name and last_name; direct equals for __typename, name
                // and slug, which must be non-null.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && this.name.equals(that.name) && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name)) && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name)) && this.slug.equals(that.slug);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same multiply-by-1000003-then-XOR pattern over six fields in declaration order, with
            // 0 used for null optional fields; the result is cached after the first call.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.first_name == null ? 0 : this.first_name.hashCode();
                h *= 1000003;
                h ^= this.last_name == null ? 0 : this.last_name.hashCode();
                h *= 1000003;
                h ^= this.slug.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads the author object. It takes no arguments, so each Field gets a null argument map.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMedia.Author> {
            /**
             * Index order must match the reads in map(); name, slug and __typename are marked
             * non-optional.
             */
            final Field[] fields = new Field[]{Field.forString("__typename", "__typename", (Map)null, false), Field.forString("id", "id", (Map)null, true), Field.forString("name", "name", (Map)null, false), Field.forString("first_name", "first_name", (Map)null, true), Field.forString("last_name", "last_name", (Map)null, true), Field.forString("slug", "slug", (Map)null, false)};

            public Mapper() {
            }

            /**
             * Reads the six fields by index, in array order, and builds the Author directly from
             * them.
             */
            public GetMedia.Author map(ResponseReader reader) throws IOException {
                String __typename = (String)reader.read(this.fields[0]);
                String id = (String)reader.read(this.fields[1]);
                String name = (String)reader.read(this.fields[2]);
                String first_name = (String)reader.read(this.fields[3]);
                String last_name = (String)reader.read(this.fields[4]);
                String slug = (String)reader.read(this.fields[5]);
                return new GetMedia.Author(__typename, id, name, first_name, last_name, slug);
            }
        }
    }
}
