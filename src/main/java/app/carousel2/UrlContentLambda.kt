package app.carousel2
