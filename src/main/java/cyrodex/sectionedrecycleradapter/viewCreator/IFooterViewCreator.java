/*
 * Adds nothing to IRowViewCreator; it only gives that interface another type name.
 */
package cyrodex.sectionedrecycleradapter.viewCreator;

public interface IFooterViewCreator extends IRowViewCreator {
}
