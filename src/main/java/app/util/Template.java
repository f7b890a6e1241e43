/*
 * Template is a tagged value whose kind is fixed by the constructor. Kind 0 wraps a string plus a
 * count code taken from letter and digit flags. Kind 2 is a fixed-capacity Token array filled by
 * append or setPlaceholder, and kind 1 leaves everything unset. asText needs count 1, and toString
 * has its own output only for kind 0. A static helper inserts PagePart values into an
 * open-addressed BasePart table.
 */
package app.util;

import java.io.Serializable;

import app.format.Strings;
import app.position.Position;
import app.reflect.ClassNames;
import app.strings.StringJoin;
import app.tokens.PlaceholderToken;
import app.tokens.Token;

public final class Template {
    public final int kind;
    public Serializable content;
    public int count;

    public Template(String value, boolean letters, boolean digits) {
        this.kind = 0;
        content = value;
        if (letters) {
            // count encodes the flags: letters and digits give 1, letters only 3, digits only 2,
            // and neither is rejected below.
            this.count = (digits) ? 1 : 3;
        }
        else if (digits) {
            this.count = 2;
        }
        else {
            throw new IllegalArgumentException("must have either letters or numbers");
        }
    }

    public Template(int size) {
        this.kind = 2;
        // count is the next free slot, so tokens are filled from index 0 upward.
        content = new Token[size];
        count  = 0;
    }

    public Template() {
        this.kind = 1;
    }

    public void append(Token elem) {
        if (elem == null) {
            throw new IllegalArgumentException("token must not be null");
        }
        ((Token[]) content)[count] = elem;
        count++;
    }

    public Position asText( ) {
        // Among kind-0 templates, count 1 comes only from the letters-and-digits constructor.
        if (this.count == 1) {
            return new Position((String) content);
        }
        throw new IllegalStateException("Not applicable to this type");
    }

    public static boolean insertIntoHashSlot(BasePart[] table, PagePart value) {
        // Math.abs after the modulo keeps the start index in range for negative hash codes; e.g.
        // -7 % 5 is -2, giving slot 2. A zero-length table throws ArithmeticException here.
        int hash = Math.abs(value.hashCode() % table.length);
        // Scan forward from hash to end of array.
        int index = hash;
        while (index < table.length) {
            BasePart element = table[index];
            // Identity comparison: the same object already in the table means nothing is inserted
            // and false is returned.
            if (element == value) {
                return false;
            }
            if (element == null) {
                table[index] = value;
                return true;
            }
            index++;
        }

        // Scan from beginning of array to hash.
        index = 0;
        while (index < hash) {
            BasePart element = table[index];
            if (element == value) {
                return false;
            }
            if (element == null) {
                table[index] = value;
                return true;
            }
            index++;
        }

        // Reached only when every slot holds some other object.
        throw new IllegalStateException("No empty space found");
    }

    public void setPlaceholder(int idx, PlaceholderToken token) {
        Token[] tokens = (Token[]) this.content;
        // Each slot can be set once; a slot already filled by append or an earlier placeholder is
        // refused.
        if (tokens[idx] != null) {
            throw new IllegalStateException(Strings.concat(idx, "Invalid placeholder index (", ")"));
        }
        tokens [idx] = token;
    }

    @Override
    public String toString( ) {
        switch (this.kind) {
            case 0 -> {
                StringBuilder sb = new StringBuilder(64);
                ClassNames.appendName(Template.class, sb, " [");
                return StringJoin.appendAll(sb, (String) content, "]");
            }
        }

        return super.toString();
    }

    public static final PagePart[] EMPTY = new PagePart[0];
}
