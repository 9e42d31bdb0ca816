package app.collection.remote.generator;

import app.util.type.CollectionSpec;

import collection.generator.Generator;

import kotlin.Unit;

/** A generator that needs no parameters: it produces the whole collection at once. */
public interface SimpleGenerator extends Generator<Unit> {

    @Override
    default CollectionSpec defineCollectionType() {
        return GeneratorDefaults.collectionType(this);
    }

    @Override
    default boolean isRemoteGenerator() {
        return GeneratorDefaults.isRemote(this);
    }

    /** The answers of a generator that does not say otherwise. */
    final class GeneratorDefaults {
        private GeneratorDefaults() {
        }

        public static boolean isRemote(SimpleGenerator generator) {
            return false;
        }

        public static CollectionSpec collectionType(SimpleGenerator generator) {
            return null;
        }
    }
}
