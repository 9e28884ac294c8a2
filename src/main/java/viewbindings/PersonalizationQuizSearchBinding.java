/*
 * Gives access to the nested SearchLayoutBinding of a personalization quiz search page, set once
 * by the constructor.
 */
package viewbindings;

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage;

public final class PersonalizationQuizSearchBinding {

    public final SearchLayoutBinding searchLayout;

    public PersonalizationQuizSearchBinding(PersonalizationQuizSearchPage personalizationQuizSearchPage, SearchLayoutBinding searchLayoutBinding) {
        this.searchLayout = searchLayoutBinding;
    }
}
