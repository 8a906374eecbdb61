// Stand-in for the SmartTable library (com.bin.david.form): a column showing one field of each row
// object, read by reflection.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

public class Column<T> {

    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private int width;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    /** A fixed column stays at the table's left edge while the table scrolls across. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** The text of this column's cell in the given row; a null field gives "". */
    public String format(Object row) {
        for (Class<?> cls = row.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : value.toString();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(row.getClass().getName() + " has no field " + fieldName);
    }
}
