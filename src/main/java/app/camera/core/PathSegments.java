/*
 * Holds one list that is read in two ways: as TextItem entries by getPoints and toText, and as
 * PathToken entries by getPoint, addPoint and toString. Every constructor branch creates an empty
 * list, so kind only changes toString.
 */
package app.camera.core;

import item.ItemValue;

import java.util.ArrayList;

import path.PathToken;

import text.TextItem;

public final class PathSegments {

        public final int kind;
    public ArrayList points;

        public PathSegments(final int kind) {
            this.kind = kind;
            switch (this.kind) {
                case 1:
                case 2:
                default: {
                    this.points = new ArrayList();
                    break;
                }
                case 3: {
                    this.points = new ArrayList();
                    break;
                }
            }
        }

        /**
         * Collects each item's value in order, leaving out items whose value is null.
         */
        public ArrayList getPoints() {
            ArrayList list = new ArrayList();
            for (TextItem item : (ArrayList<TextItem>) this.points) {
                ItemValue value = item.value;
                if (value != null) {
                    list.add(value);
                }
            }
            return list;
        }

        public void addPoint(PathToken token) {
            points.add(token);
        }

        /**
         * Separates texts with newlines but adds none after the last; an empty list gives an empty
         * string.
         */
        public String toText() {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < points.size(); i++) {
                 if (i != 0) str.append('\n');
                 str.append(((TextItem) points.get(i)).text);
            }
            return str.toString();
        }


    public PathToken getPoint(final int n) {
        return (PathToken) this.points.get(n);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 3: {
                final StringBuffer sb = new StringBuffer();
                // Kind 3 starts at index 1, so the first token never appears. It writes a slash
                // after a token when the next token's type is 1 or 2. Tokens a, b, c, d, with c of
                // type 1 and d of another type, give b/cd.
                for (int i = 1; i < this.points.size(); ++i) {
                    sb.append(this.getPoint(i));
                    if (i < this.points.size() - 1) {
                        final int type = this.getPoint(i + 1).type;
                        if (type == 1 || type == 2) {
                            sb.append('/');
                        }
                    }
                }
                return sb.toString();
            }
        }
    }
}
