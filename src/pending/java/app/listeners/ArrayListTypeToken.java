package app.listeners;

import java.util.ArrayList;

import json.GenericType;
import models.CountryItem;

/**
 * Subclassing captures the generic list type, which a plain class literal loses to erasure.
 */
public final class ArrayListTypeToken extends GenericType<ArrayList<CountryItem>> {
}
