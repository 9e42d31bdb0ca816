package app.zalvero.component.parser;

import app.entity.parser.model.EntityPair;
import app.entity.parser.model.EntityPairMap;

import biz.i20.campuzcore.util.JsonObjectExtensionsKt;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class TermHierarchyBuilder {
	private final EntityParser parser;

	//region Constructor
	public TermHierarchyBuilder(EntityParser entityParser) {
		parser = entityParser;
	}
	//endregion

	/**
	 * Create parent-child connections between two terms
	 */
	private void linkParent(Pair<String, JsonObject> pair) {
		// Both lookups use the same entity type from the pair, so a term's parent is taken from
		// the same collection; a missing term or parent links nothing.
		JsonObject json = pair.getSecond();
		DCEntityModel term = parser.getEntity(pair.getFirst(), JsonObjectExtensionsKt.getIdOrZero(json));
		if (term != null) {
			DCEntityModel parent = parser.getEntity(pair.getFirst(), EntityJsonUtils.INSTANCE.extractInt(json, "parent"));
			if (parent != null) {
				term.setParent(parent);
				parent.addChild(term);
			}
		}
	}

	/**
	 * Convert pair with list of propeties to list of simple pairs
	 *
	 * @param pair Keys and list of values
	 * @return List of separate key-value pairs
	 */
	private <F, S> List<Pair<F, S>> expandPairs(Pair<? extends F, ? extends List<? extends S>> pair) {
		Iterable<? extends S> secondElements = pair.getSecond();
		// Falls back to capacity 10 when the source size is unknown.
		ArrayList<Pair<F, S>> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondElements, 10));
		for (S item : secondElements) {
			resultList.add(TuplesKt.to(pair.getFirst(), item));
		}
		return resultList;
	}

	/**
	 * Apply parent-child connections to terms
	 */
	public void linkTerms() {
		EntityPairMap terms = parser.getEntities("term");
		// Sized to the map so the copy needs no resize.
		ArrayList<EntityPair> adsfds = new ArrayList<>(terms.size());
		for (Map.Entry<?, EntityPair> entry : terms.entrySet()) {
			adsfds.add(entry.getValue());
		}
		// Values are copied into a list first so the loop works over a fixed snapshot while parent
		// and child links are added.
		for (EntityPair entity : adsfds) {
			DCEntityModel term = entity.getParsed();
			// Terms are keyed by id, so the parent lookup uses the stored "parent" value; a
			// missing or unknown parent leaves the term as a root.
			EntityPair parentPair = (EntityPair) terms.get(term.getInt("parent"));
			if (parentPair != null) {
				DCEntityModel parent = parentPair.getParsed();
				parent.addChild(term);
				term.setParent(parent);
			}
		}
	}

	/**
	 * Create vocabulary-term connections of terms
	 */
	public void saveTerms(Realm realm) {
		for (Map.Entry<?, EntityPair> entry : parser.getEntities("term").entrySet()) {
			DCEntityModel term = entry.getValue().getParsed();
			int vocabularyId = term.getInt("vocabularyId");
			DCEntityModel vocabulary = parser.getEntity("vocabulary", vocabularyId);
			// No relType; the null vocabulary from an unknown id is passed through as is.
			EntityJsonUtils.INSTANCE.createRelation(realm, "term", term, vocabulary, null);
		}
	}

	/**
	 * Convert vocabulary-list pairs to entity-value pairs and link them
	 *
	 * @param response List of vocabulary key to its terms
	 */
	public void linkAll(List<? extends Pair<String, ? extends List<JsonObject>>> response) {
		ArrayList<Pair<String, JsonObject>> entityToJson = new ArrayList<>();
		for (Pair<String, ? extends List<JsonObject>> pair : response) {
			CollectionsKt.addAll(entityToJson, expandPairs(pair));
		}
		ArrayList<Pair<String, JsonObject>> withParents = new ArrayList<>();
		for (Pair<String, JsonObject> entityToPair : entityToJson) {
			Pair<String, JsonObject> pair = entityToPair;
			JsonObject json = pair.getSecond();
			// Only entries with a "parent" key are linked; all are flattened first so every term
			// exists before any link is made.
			if (json.has("parent")) {
				withParents.add(entityToPair);
			}
		}
		for (Pair<String, JsonObject> nestedPair : withParents) {
			linkParent(nestedPair);
		}
	}
}
