/*
 * Wraps the GraphQL mutation that sends an optional UserMediaInput and reads back __typename, full
 * and thumb of upload_user_profile_photo, for an Apollo client. The constructor and Builder both
 * allow a null input, matching the nullable $input in the definition. The client sends
 * queryDocument() with variables().valueMap(). Data.Mapper then reads the single object field and
 * delegates the nested reader to Upload_user_profile_photo.Mapper, which reads the three strings.
 * Result objects are immutable and cache toString and hashCode once computed.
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

import type.UserMediaInput;

@SuppressWarnings("WeakerAccess")
public final class UploadProfilePhoto implements Mutation<UploadProfilePhoto.Data, UploadProfilePhoto.Data,
		UploadProfilePhoto.Variables> {
	/**
	 * The variable type has no "!", so a null input is valid. The selection must match the three
	 * Field entries in Upload_user_profile_photo.Mapper.
	 */
	public static final String OPERATION_DEFINITION =
			"mutation uploadProfilePhoto($input: UserMediaInput) {\n" +
			"  upload_user_profile_photo(input: $input) {\n" +
			"    __typename\n" +
			"    full\n" +
			"    thumb\n" +
			"  }\n" +
			"}";
	
	public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;
	
	/**
	 * The returned name matches the lowercase name in OPERATION_DEFINITION.
	 */
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Nonnull
		public String name() {
			return "uploadProfilePhoto";
		}
	};
	
	private final Variables variables;
	
	/**
	 * Accepts null without a check, because the input variable is optional.
	 */
	public UploadProfilePhoto(@Nullable UserMediaInput input) {
		variables = new Variables(input);
	}
	
	@Nonnull
	public OperationName name() {
		return OPERATION_NAME;
	}
	
	@Nonnull
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}
	
	
	@Nonnull
	public Variables variables() {
		return variables;
	}
	
	@Nonnull
	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Mapper();
	}
	
	
	public UploadProfilePhoto.Data wrapData(UploadProfilePhoto.Data data) {
		return data;
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	
	public static final class Builder {
		@Nullable
		private UserMediaInput input;
		
		Builder() {
		}
		
		public Builder input(@Nullable UserMediaInput input) {
			this.input = input;
			return this;
		}
		
		/**
		 * Works even when input() was never called, producing a mutation whose only variable is
		 * null.
		 */
		public UploadProfilePhoto build() {
			return new UploadProfilePhoto(input);
		}
	}
	
	public static final class Variables extends Operation.Variables {
		@Nullable
		private final UserMediaInput input;
		
		/**
		 * The single "input" entry is stored even for a null value, so the variable always appears
		 * in valueMap(). Transient keeps the map out of Java serialization of this object.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		
		Variables(@Nullable UserMediaInput input) {
			this.input = input;
			this.valueMap.put("input", input);
		}
		
		@Nullable
		public UserMediaInput input() {
			return input;
		}
		
		@Nonnull
		public Map<String, Object> valueMap() {
			// Wraps the map read-only so callers cannot change the variables sent.
			return Collections.unmodifiableMap(valueMap);
		}
	}
	
	
	public static class Data implements Operation.Data {
		@javax.annotation.Nullable
		private final Upload_user_profile_photo upload_user_profile_photo;
		
		/**
		 * These lazy caches are valid because the wrapped field is final. Volatile gives other
		 * threads the written value, and concurrent first calls simply compute the same result.
		 */
		private volatile String $toString;
		
		private volatile int $hashCode;
		
		private volatile boolean $hashCodeMemoized;
		
		public Data(@javax.annotation.Nullable Upload_user_profile_photo upload_user_profile_photo) {
			this.upload_user_profile_photo = upload_user_profile_photo;
		}
		
		@javax.annotation.Nullable
		public Upload_user_profile_photo upload_user_profile_photo() {
			return upload_user_profile_photo;
		}
		
		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{"
						+ "upload_user_profile_photo=" + upload_user_profile_photo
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
				return (this.upload_user_profile_photo == null ? that.upload_user_profile_photo == null : this
						.upload_user_profile_photo.equals(that.upload_user_profile_photo));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			// A null upload_user_profile_photo yields 1000003. The flag is needed because 0 could
			// be a real hash.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (upload_user_profile_photo == null) ? 0 : upload_user_profile_photo.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<Data> {
			final Upload_user_profile_photo.Mapper upload_user_profile_photoFieldMapper = new
					Upload_user_profile_photo
							.Mapper();
			
			/**
			 * upload_user_profile_photo's one argument, input, is bound to the variable input.
			 * true makes the field optional, so a null reply is accepted, and the reader delegates
			 * to the shared nested mapper.
			 */
			final Field[] fields = new Field[]{
					Field.forObject("upload_user_profile_photo", "upload_user_profile_photo", new UnmodifiableMapBuilder<String,
							Object>(1)
							.put("input", new UnmodifiableMapBuilder<String, Object>(2)
									.put("kind", "Variable")
									.put("variableName", "input")
									.build())
							.build(), true, new Field.ObjectReader<Upload_user_profile_photo>() {
						@Override
						public Upload_user_profile_photo read(ResponseReader reader) throws IOException {
							return upload_user_profile_photoFieldMapper.map(reader);
						}
					})
			};
			
			@Override
			public Data map(ResponseReader reader) throws IOException {
				// The cast matches the ObjectReader's type. A null value leaves Data with a null
				// field.
				final Upload_user_profile_photo upload_user_profile_photo = (Upload_user_profile_photo) reader.read(fields[0]);
				return new Data(upload_user_profile_photo);
			}
		}
	}
	
	
	/**
	 * Holds the reply object, where only __typename is non-null and full and thumb are optional
	 * strings.
	 */
	public static class Upload_user_profile_photo {
		@Nonnull
		private final String __typename;
		
		@javax.annotation.Nullable
		private final String full;
		
		@javax.annotation.Nullable
		private final String thumb;
		
		private volatile String $toString;
		
		private volatile int $hashCode;
		
		private volatile boolean $hashCodeMemoized;
		
		public Upload_user_profile_photo(@Nonnull String __typename, @javax.annotation.Nullable String full,
		                                 @javax.annotation.Nullable String thumb) {
			this.__typename = __typename;
			this.full = full;
			this.thumb = thumb;
		}
		
		@Nonnull
		public String __typename() {
			return this.__typename;
		}
		
		@javax.annotation.Nullable
		public String full() {
			return this.full;
		}
		
		@javax.annotation.Nullable
		public String thumb() {
			return this.thumb;
		}
		
		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Upload_user_profile_photo{"
						+ "__typename=" + __typename + ", "
						+ "full=" + full + ", "
						+ "thumb=" + thumb
						+ "}";
			}
			return $toString;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Upload_user_profile_photo) {
				Upload_user_profile_photo that = (Upload_user_profile_photo) o;
				// __typename is compared directly because it is declared non-null, while full and
				// thumb need null-safe checks.
				return (this.__typename.equals(that.__typename)) && (this.full == null ? that.full == null : this.full
						.equals(that.full)) && (this.thumb == null ? that.thumb == null : this.thumb.equals(that.thumb));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			// Each of __typename, full and thumb is mixed in by multiplying by 1000003 and XORing
			// its hash, with overflow wrapping. For example, all-null full and thumb with a
			// __typename hash t give ((1000003 ^ t) * 1000003) * 1000003.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= (full == null) ? 0 : full.hashCode();
				h *= 1000003;
				h ^= (thumb == null) ? 0 : thumb.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<Upload_user_profile_photo> {
			/**
			 * map reads the entries by position: index 0 is the required __typename, and 1 and 2
			 * are the optional full and thumb.
			 */
			final Field[] fields = new Field[]{
					Field.forString("__typename", "__typename", null, false),
					Field.forString("full", "full", null, true),
					Field.forString("thumb", "thumb", null, true)
			};
			
			@Override
			public Upload_user_profile_photo map(ResponseReader reader) throws IOException {
				final String __typename = (String) reader.read(fields[0]);
				final String full = (String) reader.read(fields[1]);
				final String thumb = (String) reader.read(fields[2]);
				return new Upload_user_profile_photo(__typename, full, thumb);
			}
		}
	}
}
