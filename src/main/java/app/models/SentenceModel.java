package app.models;

import java.util.ArrayList;

/**
 * One mistake found by the grammar check of the word-correction screen: the sentence it sits in
 * (head), the checker's message, the flagged text (source), the kind of mistake, where it starts
 * in the checked text and how long it is, and the suggested replacements.
 */
public class SentenceModel {
    public String head;
    public String message;
    public String source;
    public String mistakeType;
    public int startIndex;
    public int length;
    public ArrayList<String> replacements;

    /**
     * Starts with an empty list, so replacements is never null after this constructor.
     */
    public SentenceModel() {
        this.replacements = new ArrayList<>();
    }

    /**
     * Keeps the list object it is given, so later changes to that list show here too.
     */
    public SentenceModel(String head, String message, String source, String mistakeType, int startIndex, int length, ArrayList<String> replacements) {
        this.head = head;
        this.message = message;
        this.source = source;
        this.mistakeType = mistakeType;
        this.startIndex = startIndex;
        this.length = length;
        this.replacements = replacements;
    }
}
