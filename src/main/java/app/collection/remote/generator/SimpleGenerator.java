/*
 * Gives parameterless generators (a Generator over Unit) fixed default answers through
 * DefaultImpls: not remote and no collection type. An implementation overrides only what differs,
 * as RemoteGenerator does for both answers.
 */
package app.collection.remote.generator;

import app.util.type.CollectionSpec;

import collection.generator.Generator;

import kotlin.Unit;

/** A generator that needs no parameters: it produces the whole collection at once. */
public interface SimpleGenerator extends Generator<Unit> {

    @Override
    default CollectionSpec defineCollectionType() {
        return DefaultImpls.defineCollectionType(this);
    }

    @Override
    default boolean isRemoteGenerator() {
        return DefaultImpls.isRemoteGenerator(this);
    }

    /** The answers of a generator that does not say otherwise. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The argument is ignored; both answers are constant.
         */
        public static boolean isRemoteGenerator(SimpleGenerator generator) {
            return false;
        }

        public static CollectionSpec defineCollectionType(SimpleGenerator generator) {
            return null;
        }
    }
}
