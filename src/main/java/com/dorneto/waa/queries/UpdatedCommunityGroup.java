/*
 * Defines one GraphQL mutation for an Apollo client: the operation text, its name, two required
 * variables and how the reply is parsed. A caller creates it through the constructor or the
 * Builder, and the client sends queryDocument() together with variables().valueMap(). The reply
 * goes to the mapper from responseFieldMapper(): Data.Mapper reads the update_community_group
 * object and passes the nested reader to Update_community_group.Mapper, which reads __typename and
 * id. The result objects are immutable and cache their toString and hashCode after the first call.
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

@SuppressWarnings("WeakerAccess")
public final class UpdatedCommunityGroup implements Mutation<UpdatedCommunityGroup.Data, UpdatedCommunityGroup
		.Data, UpdatedCommunityGroup.Variables> {
	/**
	 * The selection set must stay in step with the mappers below: the id and input arguments match
	 * the argument map in Data.Mapper, and __typename and id match the Field entries in
	 * Update_community_group.Mapper.
	 */
	public static final String OPERATION_DEFINITION =
			"mutation UpdatedCommunityGroup($id: ID!, $input: CommunityInput!) {\n" +
			"  update_community_group(id: $id, input: $input) {\n" +
			"    __typename\n" +
			"    id\n" +
			"  }\n" +
			"}";
	
	public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;
	
	/**
	 * One anonymous instance serves every operation of this class, and the name it returns equals
	 * the operation name in OPERATION_DEFINITION.
	 */
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Nonnull
		public String name() {
			return "UpdatedCommunityGroup";
		}
	};
	
	private final Variables variables;
	
	/**
	 * Both values are required because the definition declares them as ID! and CommunityInput!, so
	 * a null is rejected before any Variables object exists.
	 */
	public UpdatedCommunityGroup(@Nonnull String id, @Nonnull CommunityInput input) {
		Utils.checkNotNull(id, "id == null");
		Utils.checkNotNull(input, "input == null");
		variables = new Variables(id, input);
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
	
	
	/**
	 * Data appears as both the parsed type and the wrapped type in the Mutation generics, so it is
	 * returned unchanged.
	 */
	public UpdatedCommunityGroup.Data wrapData(UpdatedCommunityGroup.Data data) {
		return data;
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	
	public static final class Builder {
		@Nonnull
		private String id;
		
		@Nonnull
		private CommunityInput input;
		
		Builder() {
		}
		
		public Builder id(@Nonnull String id) {
			this.id = id;
			return this;
		}
		
		public Builder input(@Nonnull CommunityInput input) {
			this.input = input;
			return this;
		}
		
		/**
		 * Both fields are checked before delegating, so a Builder used without id() or input()
		 * fails here with IllegalStateException rather than at the constructor's check.
		 */
		public UpdatedCommunityGroup build() {
			if (id == null) throw new IllegalStateException("id can't be null");
			if (input == null) throw new IllegalStateException("input can't be null");
			return new UpdatedCommunityGroup(id, input);
		}
	}
	
	public static final class Variables extends Operation.Variables {
		@Nonnull
		private final String id;
		
		@Nonnull
		private final CommunityInput input;
		
		/**
		 * Insertion order is kept, so the entries come out as id and then input. The keys must
		 * match $id and $input in the definition.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		
		Variables(@Nonnull String id, @Nonnull CommunityInput input) {
			this.id = id;
			this.input = input;
			this.valueMap.put("id", id);
			this.valueMap.put("input", input);
		}
		
		@Nonnull
		public String id() {
			return id;
		}
		
		@Nonnull
		public CommunityInput input() {
			return input;
		}
		
		@Nonnull
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}
	}
	
	
	public static class Data implements Operation.Data {
		@javax.annotation.Nullable
		private final Update_community_group update_community_group;
		
		/**
		 * These are lazily filled caches for toString and hashCode, which is sound because the
		 * wrapped field is final. Volatile lets one thread see a value another thread wrote, and a
		 * race only computes the same result twice.
		 */
		private volatile String $toString;
		
		private volatile int $hashCode;
		
		private volatile boolean $hashCodeMemoized;
		
		public Data(@javax.annotation.Nullable Update_community_group update_community_group) {
			this.update_community_group = update_community_group;
		}
		
		@javax.annotation.Nullable
		public Update_community_group update_community_group() {
			return update_community_group;
		}
		
		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{"
						+ "update_community_group=" + update_community_group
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
				return (this.update_community_group == null ? that.update_community_group == null : this
						.update_community_group.equals(that.update_community_group));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			// With a null update_community_group the result is 1 * 1000003 ^ 0 = 1000003. A
			// separate flag is kept because a computed hash of 0 is valid and cannot mean "not yet
			// computed".
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (update_community_group == null) ? 0 : update_community_group.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<Data> {
			final Update_community_group.Mapper update_community_groupFieldMapper = new Update_community_group
					.Mapper();
			
			/**
			 * The argument map binds the update_community_group arguments input and id to the
			 * variables of the same names. true marks the field as optional, so a null reply is
			 * allowed, and the ObjectReader hands the nested reader to the shared nested mapper.
			 */
			final Field[] fields = new Field[]{
					Field.forObject("update_community_group", "update_community_group", new UnmodifiableMapBuilder<String,
							Object>(2)
							.put("input", new UnmodifiableMapBuilder<String, Object>(2)
									.put("kind", "Variable")
									.put("variableName", "input")
									.build())
							.put("id", new UnmodifiableMapBuilder<String, Object>(2)
									.put("kind", "Variable")
									.put("variableName", "id")
									.build())
							.build(), true, new Field.ObjectReader<Update_community_group>() {
						@Override
						public Update_community_group read(ResponseReader reader) throws IOException {
							return update_community_groupFieldMapper.map(reader);
						}
					})
			};
			
			@Override
			public Data map(ResponseReader reader) throws IOException {
				// If the reply holds null for this optional field, Data is built with a null
				// field.
				final Update_community_group update_community_group = (Update_community_group) reader.read(fields[0]);
				return new Data(update_community_group);
			}
		}
	}
	
	
	/**
	 * Holds the fields selected on the updated object. id is read as an Integer through
	 * Field.forInt.
	 */
	public static class Update_community_group {
		@Nonnull
		private final String __typename;
		
		@javax.annotation.Nullable
		private final Integer id;
		
		private volatile String $toString;
		
		private volatile int $hashCode;
		
		private volatile boolean $hashCodeMemoized;
		
		public Update_community_group(@Nonnull String __typename, @javax.annotation.Nullable Integer id) {
			this.__typename = __typename;
			this.id = id;
		}
		
		@Nonnull
		public String __typename() {
			return this.__typename;
		}
		
		@javax.annotation.Nullable
		public Integer id() {
			return this.id;
		}
		
		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Update_community_group{"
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
			if (o instanceof Update_community_group) {
				Update_community_group that = (Update_community_group) o;
				// __typename is compared directly because it is declared non-null, while id needs
				// a null-safe check.
				return (this.__typename.equals(that.__typename)) && (this.id == null ? that.id == null : this.id
						.equals
								(that.id));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				int h = 1;
				// Each field is folded in by multiplying by 1000003 and then XORing its hash, and
				// int overflow wraps silently. For example, a __typename hash t with a null id
				// gives (1000003 ^ t) * 1000003.
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= (id == null) ? 0 : id.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<Update_community_group> {
			/**
			 * __typename is marked required (false) and id optional (true), and map reads them by
			 * these entries.
			 */
			final Field[] fields = new Field[]{
					Field.forString("__typename", "__typename", null, false),
					Field.forInt("id", "id", null, true)
			};
			
			@Override
			public Update_community_group map(ResponseReader reader) throws IOException {
				final String __typename = (String) reader.read(fields[0]);
				final Integer id = (Integer) reader.read(fields[1]);
				return new Update_community_group(__typename, id);
			}
		}
	}
}
