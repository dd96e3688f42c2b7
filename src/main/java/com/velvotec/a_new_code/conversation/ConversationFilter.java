/*
 * Guava predicate that keeps a conversation when the filter text, read as a case-insensitive
 * regular expression, occurs anywhere in the other side's first or last name.
 */
package com.velvotec.a_new_code.conversation;

import com.velvotec.domain.models.Conversation;
import com.google.common.base.Predicate;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ConversationFilter implements Predicate<Conversation> {

    private final Pattern pattern;

    public ConversationFilter(String filter) {
        this.pattern = Pattern.compile(filter.toLowerCase(Locale.ROOT));
    }

    /**
     * find() matches substrings, so "ann" keeps "Joanna", and because the text is a regex "a.a"
     * keeps "Alan".
     */
    public boolean apply(Conversation note) {
        return pattern.matcher(note.getOtherSideUserFirstName().toLowerCase(Locale.ROOT)).find() ||pattern.matcher(note.getOtherSideUserLastName().toLowerCase(Locale.ROOT)).find();
    }

}
