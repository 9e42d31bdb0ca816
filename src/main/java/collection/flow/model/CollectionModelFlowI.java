package collection.flow.model;

/** The model flow of a list component: where its entities come from and how they change. */
public interface CollectionModelFlowI extends CollectionDataSource {
}
