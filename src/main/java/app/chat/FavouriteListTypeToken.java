/*
 * Subclasses TypeReference to keep the List of FavEntity type argument.
 */
package app.chat;

import java.util.List;

import app.favorite.db.FavEntity;

import json.TypeReference;

public final class FavouriteListTypeToken extends TypeReference<List<? extends FavEntity>> {
}
