/*
 * Subclasses TypeReference to keep the List of HistoryEntry type argument.
 */
package app.chat;

import java.util.List;

import app.conversation.HistoryEntry;

import json.TypeReference;

public final class ChatListTypeToken extends TypeReference<List<? extends HistoryEntry>> {
}
