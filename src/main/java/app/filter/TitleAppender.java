package app.filter;

final class TitleAppender implements f.c.a.a {
    TitleAppender(String title) {
        this.title = title;
    }

    @Override
    public String a(String value) {
        return value + title;
    }

    final String title;
}
