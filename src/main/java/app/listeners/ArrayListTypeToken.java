/*
 * Captures the full generic type ArrayList<CountryItem>, so JSON code can deserialize a list with
 * that element type.
 */
package app.listeners;

import java.util.ArrayList;

import json.TypeReference;
import model.CountryItem;

public final class ArrayListTypeToken extends TypeReference<ArrayList<CountryItem>> {
}
