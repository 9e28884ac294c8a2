/*
 * Empty marker interface that declares no methods.
 */
package paging;

public interface PagingElement {
}
