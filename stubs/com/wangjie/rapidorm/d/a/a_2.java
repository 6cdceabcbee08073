// Stand-in for RapidORM's ColumnConfig (com.wangjie.rapidorm, obfuscated name kept).
package com.wangjie.rapidorm.d.a;

public class a_2 {
    public String columnName;
    public boolean autoincrement;
    public boolean notNull;
    public String defaultValue;
    public boolean index;
    public boolean unique;
    public boolean uniqueCombo;
    public boolean primaryKey;
    public String dbType;
}
